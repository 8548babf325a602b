/*
 * Supplies ArticleMarkedAsReadItLaterUseCase instances through Dagger's Factory interface: the
 * factory keeps a repository provider, and each get() pulls a repository from it and passes it to
 * the constructor through newInstance.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ArticleMarkedAsReadItLaterUseCase_Factory implements Factory<ArticleMarkedAsReadItLaterUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ArticleMarkedAsReadItLaterUseCase_Factory(
      Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleMarkedAsReadItLaterUseCase get() {
    // Builds a new use case on every call; whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ArticleMarkedAsReadItLaterUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ArticleMarkedAsReadItLaterUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static ArticleMarkedAsReadItLaterUseCase newInstance(IReadItLaterRepository repository) {
    return new ArticleMarkedAsReadItLaterUseCase(repository);
  }
}
