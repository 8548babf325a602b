/*
 * Creates BrowserActivityViewModel instances that pair an article option from the caller with four
 * injected dependencies. The dependencies are held as Providers and resolved only inside create,
 * so each view model gets whatever the Providers return at that call. Every argument and every
 * resolved value is null-checked, and the check reports the position of the failing value.
 */
package de.caldetix.yana.webviewarticle;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BrowserActivityViewModel_AutoFactory {
  private final Provider<Analytics<? super Event>> eventAnalyticsProvider;

  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  @Inject
  public BrowserActivityViewModel_AutoFactory(
      Provider<Analytics<? super Event>> eventAnalyticsProvider, 
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider, 
      Provider<ISchedulerProvider> schedulerProviderProvider, 
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    // These indices run from 1 to 4 in constructor order, while create below starts at 1 with the
    // article, so the same dependency has a different index in each message.
    this.eventAnalyticsProvider = checkNotNull(eventAnalyticsProvider, 1);
    this.userEventProviderFactoryProvider = checkNotNull(userEventProviderFactoryProvider, 2);
    this.schedulerProviderProvider = checkNotNull(schedulerProviderProvider, 3);
    this.eventsAnalyticsProvider = checkNotNull(eventsAnalyticsProvider, 4);
  }

  public BrowserActivityViewModel create(Option<BrowsableArticle> passedArticle) {
    return new BrowserActivityViewModel(
        checkNotNull(passedArticle, 1), 
        checkNotNull(eventAnalyticsProvider.get(), 2), 
        checkNotNull(userEventProviderFactoryProvider.get(), 3), 
        checkNotNull(schedulerProviderProvider.get(), 4), 
        checkNotNull(eventsAnalyticsProvider.get(), 5));
  }

  /**
   * Throws NullPointerException with argumentIndex in its message, so a null article passed to
   * create reports index 1; otherwise the object is returned unchanged so the check can be used
   * inline.
   */
  private static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return object;
  }
}
