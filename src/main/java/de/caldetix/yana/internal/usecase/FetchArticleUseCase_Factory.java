/*
 * Dagger factory for FetchArticleUseCase that holds four providers: the API gateway, the content
 * language, the user login service and event analytics. get resolves all four and hands them to
 * newInstance in constructor order. create is the static entry that wraps the providers.
 * newInstance builds the use case directly from ready instances without touching providers.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class FetchArticleUseCase_Factory implements Factory<FetchArticleUseCase> {
  /**
   * Each provider is held unresolved until get is called, so dependencies are looked up only when
   * a use case is built.
   */
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IContentLanguageProvider> languageProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public FetchArticleUseCase_Factory(Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.languageProvider = languageProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public FetchArticleUseCase get() {
    // Every call resolves all four providers again and returns a new FetchArticleUseCase, in the
    // constructor's argument order.
    return newInstance(yanaApiGatewayProvider.get(), languageProvider.get(), userLoginServiceProvider.get(), eventsAnalyticsProvider.get());
  }

  public static FetchArticleUseCase_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    // Only wraps the providers; no dependency is resolved until get.
    return new FetchArticleUseCase_Factory(yanaApiGatewayProvider, languageProvider, userLoginServiceProvider, eventsAnalyticsProvider);
  }

  public static FetchArticleUseCase newInstance(IYanaApiGateway yanaApi,
      IContentLanguageProvider languageProvider, IUserLoginService userLoginService,
      IEventsAnalytics eventsAnalytics) {
    // Builds the use case from instances the caller already has, bypassing the providers.
    return new FetchArticleUseCase(yanaApi, languageProvider, userLoginService, eventsAnalytics);
  }
}
