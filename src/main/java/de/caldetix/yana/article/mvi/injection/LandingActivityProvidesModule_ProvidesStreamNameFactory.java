/*
 * Hands Dagger the stream name String from LandingActivityProvidesModule, asking the module again
 * on every get() and keeping no copy of the result.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingActivityProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final LandingActivityProvidesModule module;

  public LandingActivityProvidesModule_ProvidesStreamNameFactory(
      LandingActivityProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static LandingActivityProvidesModule_ProvidesStreamNameFactory create(
      LandingActivityProvidesModule module) {
    return new LandingActivityProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(LandingActivityProvidesModule instance) {
    // A null name from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
