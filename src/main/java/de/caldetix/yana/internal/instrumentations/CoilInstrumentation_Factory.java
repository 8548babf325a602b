/*
 * Builds a new CoilInstrumentation from a Context on each get(), resolving the Context from its
 * Provider and passing it to the constructor through newInstance.
 */
package de.caldetix.yana.internal.instrumentations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoilInstrumentation_Factory implements Factory<CoilInstrumentation> {
  private final Provider<Context> contextProvider;

  public CoilInstrumentation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoilInstrumentation get() {
    // Whichever Context the provider yields is passed through unchanged, with no caching between
    // calls.
    return newInstance(contextProvider.get());  }

  public static CoilInstrumentation_Factory create(Provider<Context> contextProvider) {
    return new CoilInstrumentation_Factory(contextProvider);
  }

  public static CoilInstrumentation newInstance(Context context) {
    return new CoilInstrumentation(context);
  }
}
