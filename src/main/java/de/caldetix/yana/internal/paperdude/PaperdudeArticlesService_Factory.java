/*
 * Builds PaperdudeArticlesService instances for dependency injection from seven providers, one per
 * constructor argument. create and the constructor only store the providers. Each get asks every
 * provider for a value and passes the values through newInstance, so each call yields a new
 * service.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class PaperdudeArticlesService_Factory implements Factory<PaperdudeArticlesService> {
  /**
   * The providers themselves are held, not their values, so the dependencies are looked up on each
   * get rather than once here.
   */
  private final Provider<INewsEventsInteractor> newsEventsInteractorProvider;

  private final Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider;

  private final Provider<IStore<SelectedArticles>> selectedArticlesStoreProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  private final Provider<ILabelProvider> labelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get.
   */
  public PaperdudeArticlesService_Factory(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider,
      Provider<IStore<SelectedArticles>> selectedArticlesStoreProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
    this.widgetConfigurationDataModelProvider = widgetConfigurationDataModelProvider;
    this.selectedArticlesStoreProvider = selectedArticlesStoreProvider;
    this.timeProvider = timeProvider;
    this.categoryTranslationProvider = categoryTranslationProvider;
    this.labelProvider = labelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaperdudeArticlesService get() {
    // Provider values are passed in the same order as the service constructor's parameters;
    // swapping two same-typed arguments would compile yet wire the service wrongly.
    return newInstance(
        newsEventsInteractorProvider.get(),
        widgetConfigurationDataModelProvider.get(),
        selectedArticlesStoreProvider.get(),
        timeProvider.get(),
        categoryTranslationProvider.get(),
        labelProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static PaperdudeArticlesService_Factory create(
      Provider<INewsEventsInteractor> newsEventsInteractorProvider,
      Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider,
      Provider<IStore<SelectedArticles>> selectedArticlesStoreProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ICategoryTranslationProvider> categoryTranslationProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new PaperdudeArticlesService_Factory(
        newsEventsInteractorProvider,
        widgetConfigurationDataModelProvider,
        selectedArticlesStoreProvider,
        timeProvider,
        categoryTranslationProvider,
        labelProvider,
        schedulerProvider);
  }

  /**
   * The first two parameters are typed Object and cast to their interfaces, so passing anything
   * else fails with a ClassCastException at this call rather than at compile time.
   */
  public static PaperdudeArticlesService newInstance(
      Object newsEventsInteractor,
      Object widgetConfigurationDataModel,
      IStore<SelectedArticles> selectedArticlesStore,
      ITimeProvider timeProvider,
      ICategoryTranslationProvider categoryTranslationProvider,
      ILabelProvider labelProvider,
      ISchedulerProvider schedulerProvider) {
    return new PaperdudeArticlesService(
        (INewsEventsInteractor) newsEventsInteractor,
        (IWidgetConfigurationDataModel) widgetConfigurationDataModel,
        selectedArticlesStore,
        timeProvider,
        categoryTranslationProvider,
        labelProvider,
        schedulerProvider);
  }
}
