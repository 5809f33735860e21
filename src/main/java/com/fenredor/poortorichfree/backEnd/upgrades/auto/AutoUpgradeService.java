/*
 * Injectable, singleton-scoped Service<AutoUpgrade> whose constructor needs no dependencies.
 */
package com.fenredor.poortorichfree.backEnd.upgrades.auto;

import com.fenredor.poortorichfree.backEnd.abstractions.Service;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoUpgradeService implements Service<AutoUpgrade> {

    /**
     * No parameters, so the injector can build it without any other binding.
     */
    @Inject
    public AutoUpgradeService() {
    }

    @Override
    public List<AutoUpgrade> findAll() {
        return null;
    }
}
