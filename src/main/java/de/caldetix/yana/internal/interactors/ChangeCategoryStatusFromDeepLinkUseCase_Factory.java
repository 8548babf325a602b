/*
 * Dagger Factory for ChangeCategoryStatusFromDeepLinkUseCase, holding providers for the category
 * data model, article updater, first-activity-start status, toasts and resources. The providers
 * are only stored at construction and are first queried inside get, so building the factory
 * resolves nothing. Each get call creates a new use case.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class ChangeCategoryStatusFromDeepLinkUseCase_Factory implements Factory<ChangeCategoryStatusFromDeepLinkUseCase> {
  /**
   * Kept as a Provider rather than an instance so that every get resolves it again; whether that
   * yields a shared object depends on the binding behind the provider.
   */
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  public ChangeCategoryStatusFromDeepLinkUseCase_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider) {  
    
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.firstActivityStartProvider = firstActivityStartProvider;
    this.toastProvider = toastProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChangeCategoryStatusFromDeepLinkUseCase get() {  
    // The argument order must match the use case constructor, so a change there has to be mirrored
    // here and in both parameter lists.
    return new ChangeCategoryStatusFromDeepLinkUseCase(
        categoryDataModelProvider.get(),
        articleUpdaterProvider.get(),
        firstActivityStartProvider.get(),
        toastProvider.get(),
        resourceProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; no dependency is resolved until get
   * runs.
   */
  public static ChangeCategoryStatusFromDeepLinkUseCase_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider) {  
    return new ChangeCategoryStatusFromDeepLinkUseCase_Factory(categoryDataModelProvider, articleUpdaterProvider, firstActivityStartProvider, toastProvider, resourceProvider);
  }
}
