/*
 * Supplies an IAdvertisementEventsInteractor to Dagger by passing a stream name, an
 * events-analytics instance and a consent object to the module method on
 * LandingActivityProvidesModule. The three inputs are held as Providers and resolved only when
 * get() runs, so each call reads fresh values from them. The static helper makes the actual module
 * call and rejects a null result, and get() goes through it too.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory implements Factory<IAdvertisementEventsInteractor> {
  private final LandingActivityProvidesModule module;

  /**
   * Resolved on each get(); the String it yields is passed straight through as the stream name.
   */
  private final Provider<String> streamNameProvider;

  private final Provider<IEventsAnalytics> analyticsProvider;

  private final Provider<IConsent> consentProvider;

  public LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory(
      LandingActivityProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider, Provider<IConsent> consentProvider) {
    this.module = module;
    this.streamNameProvider = streamNameProvider;
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public IAdvertisementEventsInteractor get() {
    // Arguments are evaluated left to right, so the stream name provider is asked first and
    // consent last; if an earlier provider throws, the later ones are never called.
    return providesAdvertisementEventInteractor$app_googleProductionRelease(module, streamNameProvider.get(), analyticsProvider.get(), consentProvider.get());
  }

  public static LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory create(
      LandingActivityProvidesModule module, Provider<String> streamNameProvider,
      Provider<IEventsAnalytics> analyticsProvider, Provider<IConsent> consentProvider) {
    return new LandingActivityProvidesModule_ProvidesAdvertisementEventInteractor$article_productionReleaseFactory(module, streamNameProvider, analyticsProvider, consentProvider);
  }

  public static IAdvertisementEventsInteractor providesAdvertisementEventInteractor$app_googleProductionRelease(
      LandingActivityProvidesModule instance, String streamName, IEventsAnalytics analytics,
      IConsent consent) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementEventInteractor$app_googleProductionRelease(streamName, analytics, consent));
  }
}
