/*
 * Implements PoorToRichApplicationComponent by wiring the two modules into provider chains and
 * using them to fill MainActivity's injected setters. The Builder requires an ActivityDaggerModule
 * and creates a default ServiceDaggerModule if none was given. The constructor stores both modules
 * and then calls initialize(), which creates the providers that every injection reads. The service
 * and DAO providers are wrapped in DoubleCheck, so each is built once per component. The database
 * handle, the Dao<AutoUpgrade> view and the manager are produced anew on every injection.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.database.sqlite.SQLiteDatabase;

import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.backEnd.abstractions.Service;
import com.fenredor.poortorichfree.backEnd.dagger.ServiceDaggerModule;
import com.fenredor.poortorichfree.backEnd.dagger.ServiceDaggerModule_AutoUpgradeServiceFactory;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeDao;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeDao_Factory;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeService;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeService_Factory;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.MainActivity_MembersInjector;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPoorToRichApplicationComponent implements PoorToRichApplicationComponent {
  private final ServiceDaggerModule serviceDaggerModule;

  private Provider<AutoUpgradeService> autoUpgradeServiceProvider;

  private Provider<AutoUpgradeDao> autoUpgradeDaoProvider;

  /**
   * This provider is not wrapped in DoubleCheck, and it is passed only to the DAO factory.
   */
  private Provider<SQLiteDatabase> databaseProvider;

  private final ActivityDaggerModule activityDaggerModule;

  private DaggerPoorToRichApplicationComponent(Builder builder) {
    this.serviceDaggerModule = builder.serviceDaggerModule;
    this.activityDaggerModule = builder.activityDaggerModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the cached AutoUpgradeService and routes it through the service module, so
   * MainActivity receives it as Service<AutoUpgrade>.
   */
  private Service<AutoUpgrade> serviceOfAutoUpgrade() {
    return ServiceDaggerModule_AutoUpgradeServiceFactory.autoUpgradeService(
        serviceDaggerModule, autoUpgradeServiceProvider.get());
  }

  private Dao<AutoUpgrade> daoOfAutoUpgrade() {
    return ActivityDaggerModule_AutoUpgradeDaoFactory.autoUpgradeDao(
        activityDaggerModule, autoUpgradeDaoProvider.get());
  }

  /**
   * Builds a new manager on every call, using the cached DAO seen through the Dao<AutoUpgrade>
   * binding.
   */
  private AutoUpgradeManager autoUpgradeManager() {
    return ActivityDaggerModule_AutoUpgradeManagerFactory.autoUpgradeManager(
        activityDaggerModule, daoOfAutoUpgrade());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.autoUpgradeServiceProvider =
        DoubleCheck.provider(AutoUpgradeService_Factory.create());
    // This must be assigned before the DAO provider below, because that factory captures this
    // field's current value when it is created. If the order were swapped, the DAO factory would
    // receive null.
    this.databaseProvider =
        ActivityDaggerModule_DatabaseFactory.create(builder.activityDaggerModule);
    this.autoUpgradeDaoProvider =
        DoubleCheck.provider(AutoUpgradeDao_Factory.create(databaseProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSetAutoUpgradeService(instance, serviceOfAutoUpgrade());
    // This calls the module directly instead of using databaseProvider, so each injection triggers
    // its own openOrCreateDatabase call.
    MainActivity_MembersInjector.injectSetDatabase(
        instance, ActivityDaggerModule_DatabaseFactory.database(activityDaggerModule));
    MainActivity_MembersInjector.injectSetAutoUpgradeManager(instance, autoUpgradeManager());
    return instance;
  }

  /**
   * Collects the modules before build(). Each setter rejects null immediately, while a module that
   * was never set is caught only in build().
   */
  public static final class Builder {
    private ServiceDaggerModule serviceDaggerModule;

    private ActivityDaggerModule activityDaggerModule;

    private Builder() {}

    public Builder activityDaggerModule(ActivityDaggerModule activityDaggerModule) {
      this.activityDaggerModule = Preconditions.checkNotNull(activityDaggerModule);
      return this;
    }

    public Builder serviceDaggerModule(ServiceDaggerModule serviceDaggerModule) {
      this.serviceDaggerModule = Preconditions.checkNotNull(serviceDaggerModule);
      return this;
    }

    public PoorToRichApplicationComponent build() {
      // Throws if activityDaggerModule was never set, because no default can be made without an
      // Activity. ServiceDaggerModule, by contrast, has a no-argument constructor and is created
      // below.
      Preconditions.checkBuilderRequirement(activityDaggerModule, ActivityDaggerModule.class);
      if (serviceDaggerModule == null) {
        this.serviceDaggerModule = new ServiceDaggerModule();
      }
      return new DaggerPoorToRichApplicationComponent(this);
    }
  }
}
