/*
 * Wraps InstantNewsModule.providesInstantNewsBaseUrl as a Dagger Factory with no dependencies.
 * get() calls the module held since construction, and the static method null-checks what it
 * returns.
 */
package de.caldetix.yana.internal.instantnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;

public final class InstantNewsModule_ProvidesInstantNewsBaseUrlFactory implements Factory<InstantNewsUrlBase> {
  private final InstantNewsModule module;

  public InstantNewsModule_ProvidesInstantNewsBaseUrlFactory(InstantNewsModule module) {
    this.module = module;
  }

  @Override
  public InstantNewsUrlBase get() {
    // Each call goes to the module again, which builds a new InstantNewsUrlBase from the same
    // fixed scheme and host.
    return providesInstantNewsBaseUrl(module);
  }

  public static InstantNewsModule_ProvidesInstantNewsBaseUrlFactory create(InstantNewsModule module) {
    return new InstantNewsModule_ProvidesInstantNewsBaseUrlFactory(module);
  }

  public static InstantNewsUrlBase providesInstantNewsBaseUrl(InstantNewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesInstantNewsBaseUrl());
  }
}
