/*
 * Creates the IAdvertisementEventsInteractor from a stream name String and an IEventsAnalytics.
 * get() resolves streamNameProvider and then analyticsProvider, and passes both to
 * FragmentBottomAdvertisementProvidesModule.providesAdvertisementEventInteractor through the
 * static helper, which throws if the module returns null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory implements Factory<IAdvertisementEventsInteractor> {
  private final FragmentBottomAdvertisementProvidesModule module;

  /**
   * Supplies the streamName argument. It is read again on every get(), so a provider that returns
   * different strings yields interactors built with different names.
   */
  private final Provider<String> streamNameProvider;

  /**
   * The analytics dependency is also fetched once per get(), after the stream name.
   */
  private final Provider<IEventsAnalytics> analyticsProvider;

  public FragmentBottomAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory(
      FragmentBottomAdvertisementProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    this.module = module;
    this.streamNameProvider = streamNameProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IAdvertisementEventsInteractor get() {
    return providesAdvertisementEventInteractor(module, streamNameProvider.get(), analyticsProvider.get());
  }

  public static FragmentBottomAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory create(
      FragmentBottomAdvertisementProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider) {
    return new FragmentBottomAdvertisementProvidesModule_ProvidesAdvertisementEventInteractorFactory(module, streamNameProvider, analyticsProvider);
  }

  public static IAdvertisementEventsInteractor providesAdvertisementEventInteractor(
      FragmentBottomAdvertisementProvidesModule instance, String streamName,
      IEventsAnalytics analytics) {
    // A null from the module becomes a NullPointerException here, at injection time, with this
    // message.
    return Preconditions.checkNotNull(instance.providesAdvertisementEventInteractor(streamName, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
