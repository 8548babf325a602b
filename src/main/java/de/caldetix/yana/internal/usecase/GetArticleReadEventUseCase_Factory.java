/*
 * Builds GetArticleReadEventUseCase objects, asking the held ISchedulers provider for its value on
 * each get() call rather than when the factory is made.
 */
package de.caldetix.yana.internal.usecase;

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
    // Each call yields a new use case; whether they share schedulers is up to the provider.
    return new GetArticleReadEventUseCase(schedulersProvider.get());
  }

  public static GetArticleReadEventUseCase_Factory create(Provider<ISchedulers> schedulersProvider) {  
    return new GetArticleReadEventUseCase_Factory(schedulersProvider);
  }
}
