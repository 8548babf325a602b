/*
 * Supplies ErrorDialogActionRequestBuilder instances to Dagger. It holds providers for resources,
 * the top-news article service, the login service and the article updater. Nothing is resolved at
 * construction. Each get() resolves all four providers and passes them by position to the
 * builder's constructor, which runs each through Preconditions.get.
 */
package de.caldetix.yana.internal.interactors.dialog.network;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.services.interfaces.IUserLoginService;

import javax.inject.Provider;

public final class ErrorDialogActionRequestBuilder_Factory implements Factory<ErrorDialogActionRequestBuilder> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  /**
   * Supplies the login service that the builder's retry actions query and call before any fetch.
   */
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
    // Resolved afresh on every call, so each builder gets whatever instances the providers return
    // at that moment. The argument order follows the constructor: resources, top-news service,
    // login service, article updater.
    return new ErrorDialogActionRequestBuilder(resourceProvider.get(), topNewsArticlesServiceProvider.get(), loginServiceProvider.get(), articleUpdaterProvider.get());
  }

  /**
   * A static entry point that only wraps the providers; resolution is deferred to get().
   */
  public static ErrorDialogActionRequestBuilder_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IUserLoginService> loginServiceProvider,
      Provider<IArticleUpdater> articleUpdaterProvider) {
    return new ErrorDialogActionRequestBuilder_Factory(resourceProvider, topNewsArticlesServiceProvider, loginServiceProvider, articleUpdaterProvider);
  }
}
