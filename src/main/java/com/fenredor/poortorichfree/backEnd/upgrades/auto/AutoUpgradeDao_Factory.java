/*
 * Builds AutoUpgradeDao instances for injection: get takes an SQLiteDatabase from its provider and
 * passes it to newInstance, which calls the constructor; create only wraps the provider.
 */
package com.fenredor.poortorichfree.backEnd.upgrades.auto;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUpgradeDao_Factory implements Factory<AutoUpgradeDao> {
  private final Provider<SQLiteDatabase> databaseProvider;

  public AutoUpgradeDao_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoUpgradeDao get() {
    // Each call builds a new DAO and asks the provider again for the database.
    return newInstance(databaseProvider.get());
  }

  public static AutoUpgradeDao_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new AutoUpgradeDao_Factory(databaseProvider);
  }

  public static AutoUpgradeDao newInstance(SQLiteDatabase database) {
    return new AutoUpgradeDao(database);
  }
}
