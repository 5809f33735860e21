/*
 * Exposes the module's database() binding as a Dagger Factory. Every get() or static database()
 * call makes the module open the database again and rejects a null handle, so repeated use means
 * repeated open calls unless the caller caches the result.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDaggerModule_DatabaseFactory implements Factory<SQLiteDatabase> {
  private final ActivityDaggerModule module;

  public ActivityDaggerModule_DatabaseFactory(ActivityDaggerModule module) {
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    return database(module);
  }

  public static ActivityDaggerModule_DatabaseFactory create(ActivityDaggerModule module) {
    return new ActivityDaggerModule_DatabaseFactory(module);
  }

  public static SQLiteDatabase database(ActivityDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.database());
  }
}
