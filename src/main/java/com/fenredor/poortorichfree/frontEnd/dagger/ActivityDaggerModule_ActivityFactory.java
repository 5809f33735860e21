/*
 * Wraps the module's activity() binding as a Dagger Factory. Both get() and the static activity()
 * delegate to the module, and checkNotNullFromProvides throws if the module returns null.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDaggerModule_ActivityFactory implements Factory<Activity> {
  private final ActivityDaggerModule module;

  public ActivityDaggerModule_ActivityFactory(ActivityDaggerModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  public static ActivityDaggerModule_ActivityFactory create(ActivityDaggerModule module) {
    return new ActivityDaggerModule_ActivityFactory(module);
  }

  public static Activity activity(ActivityDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
