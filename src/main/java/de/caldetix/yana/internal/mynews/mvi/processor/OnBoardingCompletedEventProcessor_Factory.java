/*
 * Assembles OnBoardingCompletedEventProcessor objects from four providers: preferences, category
 * refinement progress, category data model and events analytics. The constructor only stores them.
 * get() reads each provider once, in that order, and forwards the values to newInstance, whose
 * parameter order mirrors the processor constructor. create wraps the constructor for static use.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.services.article.ICategoryRefinementProgress;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class OnBoardingCompletedEventProcessor_Factory implements Factory<OnBoardingCompletedEventProcessor> {
  /**
   * Holds a Provider wrapping the IPreferenceProvider; get() is called on it to obtain the actual
   * dependency.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public OnBoardingCompletedEventProcessor_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.preferenceProvider = preferenceProvider;
    this.categoryRefinementProgressProvider = categoryRefinementProgressProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public OnBoardingCompletedEventProcessor get() {
    // Providers are queried on every call, so each processor instance gets whatever each provider
    // hands out at that moment.
    return newInstance(preferenceProvider.get(), categoryRefinementProgressProvider.get(), categoryDataModelProvider.get(), eventsAnalyticsProvider.get());
  }

  public static OnBoardingCompletedEventProcessor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ICategoryRefinementProgress> categoryRefinementProgressProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new OnBoardingCompletedEventProcessor_Factory(preferenceProvider, categoryRefinementProgressProvider, categoryDataModelProvider, eventsAnalyticsProvider);
  }

  /**
   * The parameter named preferenceProvider here is the resolved IPreferenceProvider value, not a
   * javax.inject.Provider like the field of the same name.
   */
  public static OnBoardingCompletedEventProcessor newInstance(IPreferenceProvider preferenceProvider, ICategoryRefinementProgress categoryRefinementProgress, ICategoryDataModel categoryDataModel, IEventsAnalytics eventsAnalytics) {
    return new OnBoardingCompletedEventProcessor(preferenceProvider, categoryRefinementProgress, categoryDataModel, eventsAnalytics);
  }
}
