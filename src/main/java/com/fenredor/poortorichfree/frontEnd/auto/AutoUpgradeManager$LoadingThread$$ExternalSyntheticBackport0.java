/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenredor.poortorichfree.frontEnd.auto;

public final class AutoUpgradeManager$LoadingThread$$ExternalSyntheticBackport0 {
}
