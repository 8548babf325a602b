/*
 * Builds a new TinyDancerFrameRateMeter from an Android Context on each get(), taking the Context
 * from the injected provider at that moment.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TinyDancerFrameRateMeter_Factory implements Factory<TinyDancerFrameRateMeter> {
  private final Provider<Context> contextProvider;

  public TinyDancerFrameRateMeter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TinyDancerFrameRateMeter get() {
    return newInstance(contextProvider.get());
  }

  public static TinyDancerFrameRateMeter_Factory create(Provider<Context> contextProvider) {
    return new TinyDancerFrameRateMeter_Factory(contextProvider);
  }

  /**
   * Takes a ready Context and calls the constructor directly, without going through the provider.
   */
  public static TinyDancerFrameRateMeter newInstance(Context context) {
    return new TinyDancerFrameRateMeter(context);
  }
}
