/*
 * Assembles ReadItLaterMenuTitleUseCase for Dagger from the read-it-later repository and a
 * resource provider. Both are held as providers and resolved only inside get(), so each use case
 * receives the instances the providers hand out at that time.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterMenuTitleUseCase_Factory implements Factory<ReadItLaterMenuTitleUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  /**
   * Supplies the IResourceProvider passed to the use case as its second argument.
   */
  private final Provider<IResourceProvider> resourcesProvider;

  public ReadItLaterMenuTitleUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReadItLaterMenuTitleUseCase get() {
    // The repository is resolved before the resource provider, following the constructor's
    // parameter order; a fresh use case is returned each time.
    return new ReadItLaterMenuTitleUseCase(repositoryProvider.get(), resourcesProvider.get());
  }

  public static ReadItLaterMenuTitleUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IResourceProvider> resourcesProvider) {
    return new ReadItLaterMenuTitleUseCase_Factory(repositoryProvider, resourcesProvider);
  }
}
