/*
 * Builds TagBetaUserUseCase objects for dagger from five javax.inject providers: the remote config
 * service, the beta info provider, the IBrazeProvider, the schedulers and an analytics sink. The
 * static create wraps the providers in a factory. Its get asks each provider for a value and hands
 * the five to newInstance, the one place the constructor is called. Nothing is cached, so each get
 * yields a new use case.
 */
package de.caldetix.yana.internal.instrumentations.analytics.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.internal.interactors.interfaces.IBetaInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TagBetaUserUseCase_Factory implements Factory<TagBetaUserUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IBetaInfoProvider> betaInfoProviderProvider;

  private final Provider<IBrazeProvider> brazeProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<Analytics<AnalyticsEvent>> firebaseProvider;

  public TagBetaUserUseCase_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IBetaInfoProvider> betaInfoProviderProvider,
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<Analytics<AnalyticsEvent>> firebaseProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.betaInfoProviderProvider = betaInfoProviderProvider;
    this.brazeProvider = brazeProvider;
    this.schedulersProvider = schedulersProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Asks the providers in constructor order, once each per call. Whether those values are shared
   * or fresh depends on the providers, but the use case returned is always new.
   */
  @Override
  public TagBetaUserUseCase get() {
    return newInstance(remoteConfigServiceProvider.get(), betaInfoProviderProvider.get(), brazeProvider.get(), schedulersProvider.get(), firebaseProvider.get());
  }

  public static TagBetaUserUseCase_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IBetaInfoProvider> betaInfoProviderProvider,
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<Analytics<AnalyticsEvent>> firebaseProvider) {
    return new TagBetaUserUseCase_Factory(remoteConfigServiceProvider, betaInfoProviderProvider, brazeProvider, schedulersProvider, firebaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case without providers; the
   * argument order must match the constructor's.
   */
  public static TagBetaUserUseCase newInstance(IRemoteConfigService remoteConfigService, IBetaInfoProvider betaInfoProvider, IBrazeProvider braze, ISchedulers schedulers, Analytics<AnalyticsEvent> firebase) {
    return new TagBetaUserUseCase(remoteConfigService, betaInfoProvider, braze, schedulers, firebase);
  }
}
