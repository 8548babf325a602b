/*
 * Lets Dagger build ArticleMarkedAsReadItLaterUseCase on demand. The factory keeps only a provider
 * for the read-it-later repository and resolves it inside get(), not when the factory is
 * constructed.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ArticleMarkedAsReadItLaterUseCase_Factory implements Factory<ArticleMarkedAsReadItLaterUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ArticleMarkedAsReadItLaterUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleMarkedAsReadItLaterUseCase get() {
    // The repository is fetched on every call, so the provider's binding decides whether use cases
    // share one repository; the use case itself is always new.
    return new ArticleMarkedAsReadItLaterUseCase(repositoryProvider.get());
  }

  public static ArticleMarkedAsReadItLaterUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ArticleMarkedAsReadItLaterUseCase_Factory(repositoryProvider);
  }
}
