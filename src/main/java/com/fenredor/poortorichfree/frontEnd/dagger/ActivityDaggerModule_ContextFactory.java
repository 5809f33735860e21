/*
 * Exposes the module's context() binding, which is the module's Activity, as a Dagger Factory.
 * Both get() and the static context() go through checkNotNullFromProvides, so a null value never
 * reaches a caller.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDaggerModule_ContextFactory implements Factory<Context> {
  private final ActivityDaggerModule module;

  public ActivityDaggerModule_ContextFactory(ActivityDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ActivityDaggerModule_ContextFactory create(ActivityDaggerModule module) {
    return new ActivityDaggerModule_ContextFactory(module);
  }

  public static Context context(ActivityDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
