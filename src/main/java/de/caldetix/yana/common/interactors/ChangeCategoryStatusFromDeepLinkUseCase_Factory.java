/*
 * Dagger factory for ChangeCategoryStatusFromDeepLinkUseCase. It keeps five providers for the
 * category data model, article updater, first-start status, toast and resource dependencies, and
 * get resolves each of them and passes the results to newInstance. Every get builds a fresh use
 * case; this class holds no instance of its own.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class ChangeCategoryStatusFromDeepLinkUseCase_Factory implements Factory<ChangeCategoryStatusFromDeepLinkUseCase> {
  /**
   * Each field is a Provider rather than the dependency, so lookup is deferred to each get call.
   */
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Assigns the five providers as given; none is resolved here.
   */
  public ChangeCategoryStatusFromDeepLinkUseCase_Factory(Provider<ICategoryDataModel> categoryDataModelProvider, Provider<IArticleUpdater> articleUpdaterProvider, Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider, Provider<IToastProvider> toastProvider, Provider<IResourceProvider> resourceProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.firstActivityStartProvider = firstActivityStartProvider;
    this.toastProvider = toastProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChangeCategoryStatusFromDeepLinkUseCase get() {
    // Calls get on the providers in field order and constructs a new use case from the results on
    // every invocation.
    return newInstance(categoryDataModelProvider.get(), articleUpdaterProvider.get(), firstActivityStartProvider.get(), toastProvider.get(), resourceProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static ChangeCategoryStatusFromDeepLinkUseCase_Factory create(Provider<ICategoryDataModel> categoryDataModelProvider, Provider<IArticleUpdater> articleUpdaterProvider, Provider<IFirstActivityStartStatusProvider> firstActivityStartProvider, Provider<IToastProvider> toastProvider, Provider<IResourceProvider> resourceProvider) {
    return new ChangeCategoryStatusFromDeepLinkUseCase_Factory(categoryDataModelProvider, articleUpdaterProvider, firstActivityStartProvider, toastProvider, resourceProvider);
  }

  /**
   * Takes resolved dependencies for manual construction; here toastProvider and resourceProvider
   * are the IToastProvider and IResourceProvider objects, not Dagger Providers.
   */
  public static ChangeCategoryStatusFromDeepLinkUseCase newInstance(ICategoryDataModel categoryDataModel, IArticleUpdater articleUpdater, IFirstActivityStartStatusProvider firstActivityStart, IToastProvider toastProvider, IResourceProvider resourceProvider) {
    return new ChangeCategoryStatusFromDeepLinkUseCase(categoryDataModel, articleUpdater, firstActivityStart, toastProvider, resourceProvider);
  }
}
