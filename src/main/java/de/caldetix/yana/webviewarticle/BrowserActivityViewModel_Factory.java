/*
 * Creates BrowserActivityViewModel instances for injection from three providers: the optional
 * article, the scheduler provider and the analytics sink. Each get() resolves all three at that
 * moment and passes them through newInstance to the constructor. Whether successive calls share
 * one view model or one dependency therefore depends on how the supplied providers are scoped.
 */
package de.caldetix.yana.webviewarticle;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Provider;

public final class BrowserActivityViewModel_Factory implements Factory<BrowserActivityViewModel> {
  private final Provider<Option<BrowsableArticle>> articleProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public BrowserActivityViewModel_Factory(Provider<Option<BrowsableArticle>> articleProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.articleProvider = articleProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public BrowserActivityViewModel get() {
    return newInstance(articleProvider.get(), schedulerProvider.get(), eventsAnalyticsProvider.get());
  }

  public static BrowserActivityViewModel_Factory create(Provider<Option<BrowsableArticle>> articleProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new BrowserActivityViewModel_Factory(articleProvider, schedulerProvider, eventsAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies; an empty
   * article Option is handed to the constructor as it is.
   */
  public static BrowserActivityViewModel newInstance(Option<BrowsableArticle> article,
      ISchedulerProvider scheduler, IEventsAnalytics eventsAnalytics) {
    return new BrowserActivityViewModel(article, scheduler, eventsAnalytics);
  }
}
