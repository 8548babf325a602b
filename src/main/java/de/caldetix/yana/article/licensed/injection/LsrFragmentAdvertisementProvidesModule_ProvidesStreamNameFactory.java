/*
 * Serves the String returned by LsrFragmentAdvertisementProvidesModule.providesStreamName(),
 * calling that module method anew on each get().
 */
package de.caldetix.yana.article.licensed.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final LsrFragmentAdvertisementProvidesModule module;

  public LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory(
      LsrFragmentAdvertisementProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory create(
      LsrFragmentAdvertisementProvidesModule module) {
    return new LsrFragmentAdvertisementProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(LsrFragmentAdvertisementProvidesModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null stream name fails here rather than reaching its consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
