/*
 * Supplies the IAdvertisementEventsInteractor built by the module's
 * providesAdvertisementEventInteractor$app_googleProductionRelease method from a stream name, an
 * IEventsAnalytics and an IConsent. Each get() fetches the three values and routes them through
 * the static provide method, which rejects a null result. Nothing is cached, so every call reaches
 * the module again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory implements Factory<IAdvertisementEventsInteractor> {
  private final FragmentAdvertisementProvidesModule module;

  /**
   * A plain Provider<String>, so the stream name is whatever String this factory was given a
   * Provider for when created.
   */
  private final Provider<String> streamNameProvider;

  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<IConsent> consentProvider;

  public FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory(
      FragmentAdvertisementProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider, Provider<IConsent> consentProvider) {
    this.module = module;
    this.streamNameProvider = streamNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Fetch order is stream name, then analytics, then consent; a throwing Provider stops the call
   * before the module runs.
   */
  @Override
  public IAdvertisementEventsInteractor get() {
    return providesAdvertisementEventInteractor$app_googleProductionRelease(
        module, streamNameProvider.get(), analyticsProvider.get(), consentProvider.get());
  }

  public static FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory create(
      FragmentAdvertisementProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider, Provider<IConsent> consentProvider) {
    return new FragmentAdvertisementProvidesModule_ProvidesAdvertisementEventInteractor$app_googleProductionReleaseFactory(
        module, streamNameProvider, analyticsProvider, consentProvider);
  }

  /**
   * Callers holding resolved values can use this directly. Its null check turns a null module
   * result into a NullPointerException.
   */
  public static IAdvertisementEventsInteractor providesAdvertisementEventInteractor$app_googleProductionRelease(
      FragmentAdvertisementProvidesModule instance,
      String streamName,
      IEventsAnalytics analytics,
      IConsent consent) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAdvertisementEventInteractor$app_googleProductionRelease(streamName, analytics, consent));
  }
}
