/*
 * Supplies the Service<AutoUpgrade> binding from ServiceDaggerModule. On each call, get asks its
 * provider for an AutoUpgradeService and passes it to the module's provides method, which returns
 * it unchanged. create only wraps a module and a provider. The static autoUpgradeService checks
 * that the module's result is not null.
 */
package com.fenredor.poortorichfree.backEnd.dagger;

import com.fenredor.poortorichfree.backEnd.abstractions.Service;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceDaggerModule_AutoUpgradeServiceFactory
    implements Factory<Service<AutoUpgrade>> {
  private final ServiceDaggerModule module;

  private final Provider<AutoUpgradeService> autoUpgradeServiceProvider;

  public ServiceDaggerModule_AutoUpgradeServiceFactory(
      ServiceDaggerModule module, Provider<AutoUpgradeService> autoUpgradeServiceProvider) {
    this.module = module;
    this.autoUpgradeServiceProvider = autoUpgradeServiceProvider;
  }

  @Override
  public Service<AutoUpgrade> get() {
    // The provider is asked on every get, so whether the same service object comes back depends on
    // that provider's scope.
    return autoUpgradeService(module, autoUpgradeServiceProvider.get());
  }

  public static ServiceDaggerModule_AutoUpgradeServiceFactory create(
      ServiceDaggerModule module, Provider<AutoUpgradeService> autoUpgradeServiceProvider) {
    return new ServiceDaggerModule_AutoUpgradeServiceFactory(module, autoUpgradeServiceProvider);
  }

  public static Service<AutoUpgrade> autoUpgradeService(
      ServiceDaggerModule instance, AutoUpgradeService autoUpgradeService) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.autoUpgradeService(autoUpgradeService));
  }
}
