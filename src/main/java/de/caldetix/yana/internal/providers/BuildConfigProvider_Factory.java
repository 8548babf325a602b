package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

/**
 * Each get() produces a new BuildConfigProvider; it takes no dependencies.
 */
public final class BuildConfigProvider_Factory implements Factory<BuildConfigProvider> {
  private static final BuildConfigProvider_Factory INSTANCE = new BuildConfigProvider_Factory();

  @Override
  public BuildConfigProvider get() {
    return new BuildConfigProvider();
  }

  public static BuildConfigProvider_Factory create() {
    return INSTANCE;
  }
}
