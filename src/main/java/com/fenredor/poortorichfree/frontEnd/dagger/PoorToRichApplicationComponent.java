/*
 * Declares the singleton-scoped Dagger component that combines the activity and service modules.
 * Its single method fills the injected members of a MainActivity.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import com.fenredor.poortorichfree.backEnd.dagger.ServiceDaggerModule;
import com.fenredor.poortorichfree.frontEnd.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ActivityDaggerModule.class,
        ServiceDaggerModule.class
})
public interface PoorToRichApplicationComponent {
    void inject(MainActivity mainActivity);
}
