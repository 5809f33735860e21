/*
 * Binds the Service<AutoUpgrade> interface to the injected AutoUpgradeService, so code asking for
 * the interface gets that class; the method only returns its argument.
 */
package com.fenredor.poortorichfree.backEnd.dagger;

import com.fenredor.poortorichfree.backEnd.abstractions.Service;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceDaggerModule {
    @Provides
    public Service<AutoUpgrade> autoUpgradeService(AutoUpgradeService autoUpgradeService) {
        return autoUpgradeService;
    }
}
