/*
 * Builds ArticlesProcessor objects from four injected dependencies: the read-it-later repository,
 * a resource provider, the selected-article cache and the schedulers. The constructor stores each
 * provider once. On every call, get() asks each provider for a value and passes the four values in
 * a fixed order to newInstance, which invokes the constructor. create() is the static entry point
 * that wraps the providers in a new factory.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticlesProcessor_Factory implements Factory<ArticlesProcessor> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  /**
   * Several processor factories in this package take this same provider type. Whether they all see
   * one shared cache object depends on how the binding is scoped, not on this factory.
   */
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
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), selectedArticleCacheProvider.get(), schedulersProvider.get());
  }

  public static ArticlesProcessor_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider,
      Provider<ISelectedArticleCache> selectedArticleCacheProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticlesProcessor_Factory(repositoryProvider, resourcesProvider, selectedArticleCacheProvider, schedulersProvider);
  }

  public static ArticlesProcessor newInstance(
      IReadItLaterRepository repository,
      IResourceProvider resources,
      ISelectedArticleCache selectedArticleCache,
      ISchedulers schedulers) {
    return new ArticlesProcessor(repository, resources, selectedArticleCache, schedulers);
  }
}
