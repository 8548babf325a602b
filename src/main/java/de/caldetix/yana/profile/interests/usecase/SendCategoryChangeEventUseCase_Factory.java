/*
 * Supplies SendCategoryChangeEventUseCase instances built from a category data model and an events
 * analytics object, both drawn from providers at each get() call. create keeps the providers
 * unresolved, and newInstance is where the constructor is invoked, used by get() and open to
 * direct callers.
 */
package de.caldetix.yana.profile.interests.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class SendCategoryChangeEventUseCase_Factory implements Factory<SendCategoryChangeEventUseCase> {
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public SendCategoryChangeEventUseCase_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  /**
   * Resolves the data model before the analytics object; each call constructs a new use case, with
   * no instance kept by the factory.
   */
  @Override
  public SendCategoryChangeEventUseCase get() {
    return newInstance(categoryDataModelProvider.get(), eventsAnalyticsProvider.get());
  }

  public static SendCategoryChangeEventUseCase_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new SendCategoryChangeEventUseCase_Factory(categoryDataModelProvider, eventsAnalyticsProvider);
  }

  public static SendCategoryChangeEventUseCase newInstance(ICategoryDataModel categoryDataModel,
      IEventsAnalytics eventsAnalytics) {
    return new SendCategoryChangeEventUseCase(categoryDataModel, eventsAnalytics);
  }
}
