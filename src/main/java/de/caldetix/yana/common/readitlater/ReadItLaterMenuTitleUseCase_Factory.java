/*
 * Builds ReadItLaterMenuTitleUseCase objects for Dagger from a read-it-later repository and a
 * resource provider. create() stores both providers. get() resolves each one and passes the
 * results to newInstance(), which is the only place the constructor is called.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class ReadItLaterMenuTitleUseCase_Factory implements Factory<ReadItLaterMenuTitleUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  private final Provider<IResourceProvider> resourcesProvider;

  public ReadItLaterMenuTitleUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReadItLaterMenuTitleUseCase get() {
    // The repository is resolved before the resource provider, matching the constructor's
    // parameter order. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), resourcesProvider.get());
  }

  public static ReadItLaterMenuTitleUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider) {
    return new ReadItLaterMenuTitleUseCase_Factory(repositoryProvider, resourcesProvider);
  }

  public static ReadItLaterMenuTitleUseCase newInstance(IReadItLaterRepository repository,
      IResourceProvider resourcesProvider) {
    return new ReadItLaterMenuTitleUseCase(repository, resourcesProvider);
  }
}
