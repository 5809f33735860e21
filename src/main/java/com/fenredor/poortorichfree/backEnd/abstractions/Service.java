/*
 * Contract with a single method that returns a list of one model type.
 */
package com.fenredor.poortorichfree.backEnd.abstractions;

import java.util.List;

public interface Service<T> {

    List<T> findAll();
}
