/*
 * Builds an ArticleInterestedInteractor on each get() call, taking a scheduler provider from the
 * injected Provider every time, so the factory holds no interactor of its own.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class ArticleInterestedInteractor_Factory implements Factory<ArticleInterestedInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public ArticleInterestedInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ArticleInterestedInteractor get() {
    return new ArticleInterestedInteractor(schedulerProvider.get());
  }

  /**
   * This static entry point only wraps the given provider, and nothing is resolved until get()
   * runs.
   */
  public static ArticleInterestedInteractor_Factory create(Provider<ISchedulerProvider> schedulerProvider) {
    return new ArticleInterestedInteractor_Factory(schedulerProvider);
  }
}
