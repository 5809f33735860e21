/*
 * Builds ActivityDaggerModule instances for Dagger from an Activity provider. get() reads one
 * Activity from the provider and hands it to newInstance(), which calls the module's injected
 * constructor directly.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDaggerModule_Factory implements Factory<ActivityDaggerModule> {
  private final Provider<Activity> activityProvider;

  public ActivityDaggerModule_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityDaggerModule get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityDaggerModule_Factory create(Provider<Activity> activityProvider) {
    return new ActivityDaggerModule_Factory(activityProvider);
  }

  public static ActivityDaggerModule newInstance(Activity activity) {
    return new ActivityDaggerModule(activity);
  }
}
