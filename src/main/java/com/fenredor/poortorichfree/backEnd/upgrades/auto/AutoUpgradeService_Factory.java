/*
 * Creates AutoUpgradeService instances with no dependencies; create returns one shared factory
 * held in a nested class, while get and newInstance build a new service on every call.
 */
package com.fenredor.poortorichfree.backEnd.upgrades.auto;

import dagger.internal.Factory;

public final class AutoUpgradeService_Factory implements Factory<AutoUpgradeService> {
  @Override
  public AutoUpgradeService get() {
    return newInstance();
  }

  public static AutoUpgradeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoUpgradeService newInstance() {
    return new AutoUpgradeService();
  }

  /**
   * The holder class delays building the shared factory until create first reads it, and JVM class
   * initialisation makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AutoUpgradeService_Factory INSTANCE = new AutoUpgradeService_Factory();
  }
}
