/*
 * Exposes the module's autoUpgradeManager() binding as a Dagger Factory. Each get() first asks its
 * provider for a Dao<AutoUpgrade> and then has the module build a new manager from it, so the DAO
 * must resolve before the manager.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDaggerModule_AutoUpgradeManagerFactory implements Factory<AutoUpgradeManager> {
  private final ActivityDaggerModule module;

  private final Provider<Dao<AutoUpgrade>> autoUpgradeDaoProvider;

  public ActivityDaggerModule_AutoUpgradeManagerFactory(
      ActivityDaggerModule module, Provider<Dao<AutoUpgrade>> autoUpgradeDaoProvider) {
    this.module = module;
    this.autoUpgradeDaoProvider = autoUpgradeDaoProvider;
  }

  @Override
  public AutoUpgradeManager get() {
    return autoUpgradeManager(module, autoUpgradeDaoProvider.get());
  }

  public static ActivityDaggerModule_AutoUpgradeManagerFactory create(
      ActivityDaggerModule module, Provider<Dao<AutoUpgrade>> autoUpgradeDaoProvider) {
    return new ActivityDaggerModule_AutoUpgradeManagerFactory(module, autoUpgradeDaoProvider);
  }

  /**
   * The component calls this static entry directly with a DAO it resolved itself.
   * checkNotNullFromProvides turns a null manager from the module into an exception.
   */
  public static AutoUpgradeManager autoUpgradeManager(
      ActivityDaggerModule instance, Dao<AutoUpgrade> autoUpgradeDao) {
    return Preconditions.checkNotNullFromProvides(instance.autoUpgradeManager(autoUpgradeDao));
  }
}
