/*
 * Dagger factory for LauncherDimensionInteractor that holds four providers: analytics events, a
 * deep-link interactor, a URI parser and a weather widget interactor. Each get() reads all four
 * and passes them to newInstance, which builds a new interactor; create only wraps the providers
 * and resolves nothing.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IWeatherWidgetInteractor;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;

import javax.inject.Provider;

public final class LauncherDimensionInteractor_Factory implements Factory<LauncherDimensionInteractor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ICarnivalDeepLinkInteractor> carnivalInteractorProvider;

  private final Provider<IUriParser> uriParserProvider;

  private final Provider<IWeatherWidgetInteractor> weatherWidgetInteractorProvider;

  public LauncherDimensionInteractor_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalInteractorProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IWeatherWidgetInteractor> weatherWidgetInteractorProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.carnivalInteractorProvider = carnivalInteractorProvider;
    this.uriParserProvider = uriParserProvider;
    this.weatherWidgetInteractorProvider = weatherWidgetInteractorProvider;
  }

  @Override
  public LauncherDimensionInteractor get() {
    // Values are read and passed in the constructor's parameter order: analytics, deep link, URI
    // parser, weather widget.
    return newInstance(
        eventsAnalyticsProvider.get(),
        carnivalInteractorProvider.get(),
        uriParserProvider.get(),
        weatherWidgetInteractorProvider.get());
  }

  /**
   * Static entry point that returns a factory for the given providers without calling any of them.
   */
  public static LauncherDimensionInteractor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalInteractorProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IWeatherWidgetInteractor> weatherWidgetInteractorProvider) {
    return new LauncherDimensionInteractor_Factory(
        eventsAnalyticsProvider,
        carnivalInteractorProvider,
        uriParserProvider,
        weatherWidgetInteractorProvider);
  }

  /**
   * Builds the interactor from ready values without going through the providers, for callers that
   * already hold the dependencies.
   */
  public static LauncherDimensionInteractor newInstance(
      IEventsAnalytics eventsAnalytics,
      ICarnivalDeepLinkInteractor carnivalInteractor,
      IUriParser uriParser,
      IWeatherWidgetInteractor weatherWidgetInteractor) {
    return new LauncherDimensionInteractor(
        eventsAnalytics, carnivalInteractor, uriParser, weatherWidgetInteractor);
  }
}
