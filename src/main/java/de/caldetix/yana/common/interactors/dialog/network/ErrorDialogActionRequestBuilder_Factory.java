/*
 * Dagger factory that builds an ErrorDialogActionRequestBuilder from four dependencies: a resource
 * provider, the top-news articles service, the user login service and an article updater. Each
 * dependency is held as a Provider and resolved only when get() runs. Every get() call therefore
 * builds a new builder from whatever the providers return at that moment. The static create only
 * wires the providers in, while newInstance builds from values that are already resolved.
 */
package de.caldetix.yana.common.interactors.dialog.network;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ErrorDialogActionRequestBuilder_Factory
    implements Factory<ErrorDialogActionRequestBuilder> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<IUserLoginService> loginServiceProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  public ErrorDialogActionRequestBuilder_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IUserLoginService> loginServiceProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    this.resourceProvider = resourceProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
  }

  @Override
  public ErrorDialogActionRequestBuilder get() {
    // Providers are resolved in constructor-parameter order. If one of them throws, construction
    // stops before any builder exists.
    return newInstance(resourceProvider.get(), topNewsArticlesServiceProvider.get(),
        loginServiceProvider.get(), articleUpdaterProvider.get());
  }

  public static ErrorDialogActionRequestBuilder_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IUserLoginService> loginServiceProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    return new ErrorDialogActionRequestBuilder_Factory(resourceProvider,
        topNewsArticlesServiceProvider, loginServiceProvider, articleUpdaterProvider);
  }

  // Builds directly from resolved dependencies and adds no null checks of its own, unlike the DAO
  // factories that check their result.
  public static ErrorDialogActionRequestBuilder newInstance(IResourceProvider resourceProvider,
      ITopNewsArticlesService topNewsArticlesService, IUserLoginService loginService,
      IArticleUpdater articleUpdater) {
    return new ErrorDialogActionRequestBuilder(resourceProvider, topNewsArticlesService, loginService, articleUpdater);
  }
}
