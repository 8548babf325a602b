/*
 * Supplies a String to Dagger by asking HomeFragmentProvidesModule.providesStreamName, throwing
 * NullPointerException instead of returning null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final HomeFragmentProvidesModule module;

  public HomeFragmentProvidesModule_ProvidesStreamNameFactory(HomeFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static HomeFragmentProvidesModule_ProvidesStreamNameFactory create(
      HomeFragmentProvidesModule module) {
    return new HomeFragmentProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(HomeFragmentProvidesModule instance) {
    // The module is asked anew on every get(), so nothing is cached here; a null value throws with
    // the message shown.
    return Preconditions.checkNotNull(
        instance.providesStreamName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
