/*
 * Supplies a String, the stream name, taken directly from StreamFragmentProvidesModule without any
 * other dependencies. Every get() calls the module method again, and a null name is rejected with
 * NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * With no Provider fields, the module instance is the only state this factory holds.
 */
public final class StreamFragmentProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final StreamFragmentProvidesModule module;

  public StreamFragmentProvidesModule_ProvidesStreamNameFactory(StreamFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static StreamFragmentProvidesModule_ProvidesStreamNameFactory create(
      StreamFragmentProvidesModule module) {
    return new StreamFragmentProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(StreamFragmentProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesStreamName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
