/*
 * Supplies the String returned by TopNewsFragmentProvidesModule.providesStreamName, calling that
 * module method on every get() and rejecting a null result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopNewsFragmentProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final TopNewsFragmentProvidesModule module;

  public TopNewsFragmentProvidesModule_ProvidesStreamNameFactory(
      TopNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // There is no caching, so each call invokes the module method again.
    return providesStreamName(module);  }

  public static TopNewsFragmentProvidesModule_ProvidesStreamNameFactory create(
      TopNewsFragmentProvidesModule module) {
    return new TopNewsFragmentProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(TopNewsFragmentProvidesModule instance) {
    // A null stream name raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
