/*
 * Adapts the module's autoUpgradeDao() binding to a Dagger Factory. Each get() pulls an
 * AutoUpgradeDao from its provider and passes it through the module, so the DAO comes back typed
 * as Dao<AutoUpgrade>.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDaggerModule_AutoUpgradeDaoFactory implements Factory<Dao<AutoUpgrade>> {
  private final ActivityDaggerModule module;

  private final Provider<AutoUpgradeDao> autoUpgradeDaoProvider;

  public ActivityDaggerModule_AutoUpgradeDaoFactory(
      ActivityDaggerModule module, Provider<AutoUpgradeDao> autoUpgradeDaoProvider) {
    this.module = module;
    this.autoUpgradeDaoProvider = autoUpgradeDaoProvider;
  }

  @Override
  public Dao<AutoUpgrade> get() {
    return autoUpgradeDao(module, autoUpgradeDaoProvider.get());
  }

  public static ActivityDaggerModule_AutoUpgradeDaoFactory create(
      ActivityDaggerModule module, Provider<AutoUpgradeDao> autoUpgradeDaoProvider) {
    return new ActivityDaggerModule_AutoUpgradeDaoFactory(module, autoUpgradeDaoProvider);
  }

  /**
   * A component can call this static form with a DAO it has already obtained, which skips the
   * provider. If the module returns null, the call throws instead of returning it.
   */
  public static Dao<AutoUpgrade> autoUpgradeDao(
      ActivityDaggerModule instance, AutoUpgradeDao autoUpgradeDao) {
    return Preconditions.checkNotNullFromProvides(instance.autoUpgradeDao(autoUpgradeDao));
  }
}
