/*
 * Builds ArticlesProcessor instances for Dagger from four providers: the read-it-later repository,
 * resources, the selected-article cache and schedulers. The constructor only stores the providers.
 * Each call to get asks every provider for a value at that moment and passes the values to a new
 * processor, so the providers decide scoping and sharing, not this class.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ArticlesProcessor_Factory implements Factory<ArticlesProcessor> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  private final Provider<ISelectedArticleCache> selectedArticleCacheProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticlesProcessor_Factory(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.selectedArticleCacheProvider = selectedArticleCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticlesProcessor get() {
    // A new processor is created on every call, and this factory caches nothing.
    return new ArticlesProcessor(
        repositoryProvider.get(),
        resourcesProvider.get(),
        selectedArticleCacheProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them.
   */
  public static ArticlesProcessor_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticlesProcessor_Factory(
        repositoryProvider, resourcesProvider, selectedArticleCacheProvider, schedulersProvider);
  }
}
