package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory that creates a new DisplayProvider with a Context taken from its Provider on
 * each get(); create() wraps the constructor.
 */
public final class DisplayProvider_Factory implements Factory<DisplayProvider> {
  private final Provider<Context> contextProvider;

  public DisplayProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayProvider get() {
    return new DisplayProvider(contextProvider.get());
  }

  public static DisplayProvider_Factory create(Provider<Context> contextProvider) {
    return new DisplayProvider_Factory(contextProvider);
  }
}
