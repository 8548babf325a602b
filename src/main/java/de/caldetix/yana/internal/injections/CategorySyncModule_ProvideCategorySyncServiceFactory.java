/*
 * Builds an ICategorySyncService through CategorySyncModule.provideCategorySyncService and serves
 * as the Dagger Factory for that binding. The constructor, or create, only stores the module and
 * five providers, and nothing is resolved until get() runs. get() wraps the refinement-trigger and
 * analytics providers in Lazy handles and resolves the data model, disposer and scheduler provider
 * right away. It then passes all of them to the static helper, which rejects a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger;
import de.caldetix.yana.common.services.category.ICategorySyncService;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class CategorySyncModule_ProvideCategorySyncServiceFactory implements Factory<ICategorySyncService> {
  private final CategorySyncModule module;

  private final Provider<ICategoryRefinementTrigger> refinementTriggerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers without calling any of them, so building this factory creates no
   * dependencies.
   */
  public CategorySyncModule_ProvideCategorySyncServiceFactory(
      CategorySyncModule module,
      Provider<ICategoryRefinementTrigger> refinementTriggerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ServiceDisposer> serviceDisposerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.refinementTriggerProvider = refinementTriggerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ICategorySyncService get() {
    // Each call makes a new pair of Lazy wrappers and calls the module again, so this factory
    // keeps no service of its own. DoubleCheck.lazy makes each wrapper call its provider at most
    // once, and only on its first Lazy.get(), so the trigger and analytics are not created while
    // the service is being built.
    return provideCategorySyncService(
        module,
        DoubleCheck.lazy(refinementTriggerProvider),
        DoubleCheck.lazy(eventsAnalyticsProvider),
        categoryDataModelProvider.get(),
        serviceDisposerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Does the same as the constructor and likewise resolves nothing.
   */
  public static CategorySyncModule_ProvideCategorySyncServiceFactory create(
      CategorySyncModule module,
      Provider<ICategoryRefinementTrigger> refinementTriggerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ServiceDisposer> serviceDisposerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new CategorySyncModule_ProvideCategorySyncServiceFactory(
        module,
        refinementTriggerProvider,
        eventsAnalyticsProvider,
        categoryDataModelProvider,
        serviceDisposerProvider,
        schedulerProvider);
  }

  /**
   * Can also be called directly with values already in hand. If the module method returns null,
   * checkNotNull throws a NullPointerException with the message below instead of handing null to
   * the caller.
   */
  public static ICategorySyncService provideCategorySyncService(
      CategorySyncModule module,
      Lazy<ICategoryRefinementTrigger> refinementTrigger,
      Lazy<IEventsAnalytics> eventsAnalytics,
      ICategoryDataModel categoryDataModel,
      ServiceDisposer serviceDisposer,
      ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideCategorySyncService(
            refinementTrigger,
            eventsAnalytics,
            categoryDataModel,
            serviceDisposer,
            schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
