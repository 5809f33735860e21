/*
 * Sets a MainActivity's dependencies through its setters, taking each value from a Provider stored
 * at construction. The injection entry point calls get() on each provider and passes the result to
 * one of the static inject methods. Those methods can also be called on their own to set a single
 * dependency. Values go in a fixed order: the auto-upgrade service, then the database, then the
 * auto-upgrade manager.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.database.sqlite.SQLiteDatabase;

import com.fenredor.poortorichfree.backEnd.abstractions.Service;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Service<AutoUpgrade>> autoUpgradeServiceProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AutoUpgradeManager> autoUpgradeManagerProvider;

  public MainActivity_MembersInjector(
      Provider<Service<AutoUpgrade>> autoUpgradeServiceProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AutoUpgradeManager> autoUpgradeManagerProvider) {
    this.autoUpgradeServiceProvider = autoUpgradeServiceProvider;
    this.databaseProvider = databaseProvider;
    this.autoUpgradeManagerProvider = autoUpgradeManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Service<AutoUpgrade>> autoUpgradeServiceProvider,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<AutoUpgradeManager> autoUpgradeManagerProvider) {
    return new MainActivity_MembersInjector(
        autoUpgradeServiceProvider, databaseProvider, autoUpgradeManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs when injection happens, not when the injector is built, so the activity
    // receives whatever each provider yields at that moment.
    injectSetAutoUpgradeService(instance, autoUpgradeServiceProvider.get());
    injectSetDatabase(instance, databaseProvider.get());
    injectSetAutoUpgradeManager(instance, autoUpgradeManagerProvider.get());
  }

  public static void injectSetAutoUpgradeService(
      MainActivity instance, Service<AutoUpgrade> autoUpgradeService) {
    instance.setAutoUpgradeService(autoUpgradeService);
  }

  public static void injectSetDatabase(MainActivity instance, SQLiteDatabase database) {
    instance.setDatabase(database);
  }

  public static void injectSetAutoUpgradeManager(
      MainActivity instance, AutoUpgradeManager autoUpgradeManager) {
    instance.setAutoUpgradeManager(autoUpgradeManager);
  }
}
