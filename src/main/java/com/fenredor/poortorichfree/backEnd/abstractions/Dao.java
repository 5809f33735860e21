/*
 * Persistence contract for one model type: table setup, insert, read all, read by id, update and
 * delete.
 */
package com.fenredor.poortorichfree.backEnd.abstractions;

import java.util.List;

public interface Dao<T> {

    void initialiseDatabase();

    void save(T model);

    List<T> findAll();

    T findById(int id);

    void update(T model);

    void delete();
}
