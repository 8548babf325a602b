/*
 * Creates FrameRateMeterInstrumentation objects for Dagger. get() resolves a frame rate meter
 * provider, preferences, schedulers and a context provider from four Providers and passes them to
 * newInstance, which calls the constructor in that same order. newInstance also lets a caller that
 * already holds the dependencies skip the Providers.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFrameRateMeterProvider;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FrameRateMeterInstrumentation_Factory implements Factory<FrameRateMeterInstrumentation> {
  private final Provider<IFrameRateMeterProvider> frameRateMeterProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IContextProvider> contextProvider;

  public FrameRateMeterInstrumentation_Factory(Provider<IFrameRateMeterProvider> frameRateMeterProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<ISchedulers> schedulersProvider, Provider<IContextProvider> contextProvider) {
    this.frameRateMeterProvider = frameRateMeterProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FrameRateMeterInstrumentation get() {
    // The providers are resolved left to right on every call and nothing is cached here, so each
    // call yields a new instrumentation object.
    return newInstance(frameRateMeterProvider.get(), preferencesProvider.get(), schedulersProvider.get(), contextProvider.get());
  }

  public static FrameRateMeterInstrumentation_Factory create(Provider<IFrameRateMeterProvider> frameRateMeterProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<ISchedulers> schedulersProvider, Provider<IContextProvider> contextProvider) {
    return new FrameRateMeterInstrumentation_Factory(frameRateMeterProvider, preferencesProvider, schedulersProvider, contextProvider);
  }

  /**
   * The argument order must match the constructor's parameter order. Each parameter has a distinct
   * type, so a swap would fail to compile rather than pass silently.
   */
  public static FrameRateMeterInstrumentation newInstance(IFrameRateMeterProvider frameRateMeterProvider, IPreferenceProvider preferences, ISchedulers schedulers, IContextProvider contextProvider) {
    return new FrameRateMeterInstrumentation(frameRateMeterProvider, preferences, schedulers, contextProvider);
  }
}
