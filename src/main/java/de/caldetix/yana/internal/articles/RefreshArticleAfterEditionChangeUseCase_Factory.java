/*
 * Builds RefreshArticleAfterEditionChangeUseCase from providers for preferences, the article
 * updater and the top news service, resolving each one anew on every get().
 */
package de.caldetix.yana.internal.articles;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

/**
 * The three provider fields are kept unresolved so that each get() can ask them again.
 */
public final class RefreshArticleAfterEditionChangeUseCase_Factory implements Factory<RefreshArticleAfterEditionChangeUseCase> {
  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  public RefreshArticleAfterEditionChangeUseCase_Factory(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
  }

  @Override
  public RefreshArticleAfterEditionChangeUseCase get() {
    // Arguments are resolved in constructor order; each call builds a separate use case even if
    // the providers return shared instances.
    return newInstance(prefsProvider.get(), articleUpdaterProvider.get(), topNewsArticlesServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static RefreshArticleAfterEditionChangeUseCase_Factory create(
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    return new RefreshArticleAfterEditionChangeUseCase_Factory(prefsProvider, articleUpdaterProvider, topNewsArticlesServiceProvider);
  }

  /**
   * Skips the providers and builds the use case from instances the caller already holds.
   */
  public static RefreshArticleAfterEditionChangeUseCase newInstance(IPreferenceProvider prefs,
      IArticleUpdater articleUpdater, ITopNewsArticlesService topNewsArticlesService) {
    return new RefreshArticleAfterEditionChangeUseCase(prefs, articleUpdater, topNewsArticlesService);
  }
}
