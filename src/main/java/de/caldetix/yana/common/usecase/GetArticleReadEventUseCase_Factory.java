/*
 * Dagger factory that builds GetArticleReadEventUseCase from a schedulers Provider. Each get call
 * asks the provider for an ISchedulers instance and passes it to newInstance, which calls the
 * constructor; create wraps a provider in a new factory.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GetArticleReadEventUseCase_Factory implements Factory<GetArticleReadEventUseCase> {
  private final Provider<ISchedulers> schedulersProvider;

  public GetArticleReadEventUseCase_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetArticleReadEventUseCase get() {
    return newInstance(schedulersProvider.get());
  }

  public static GetArticleReadEventUseCase_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new GetArticleReadEventUseCase_Factory(schedulersProvider);
  }

  public static GetArticleReadEventUseCase newInstance(ISchedulers schedulers) {
    return new GetArticleReadEventUseCase(schedulers);
  }
}
