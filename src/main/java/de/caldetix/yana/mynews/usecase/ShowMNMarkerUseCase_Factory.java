/*
 * Builds ShowMNMarkerUseCase objects for Dagger from a provider of the last-used-time interactor.
 * create() wraps the provider in a new factory, get() resolves the provider and passes the
 * interactor to newInstance(), and newInstance() calls the constructor.
 */
package de.caldetix.yana.mynews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.mynews.util.IMyNewsLastUsedTimeInteractor;

import javax.inject.Provider;

public final class ShowMNMarkerUseCase_Factory implements Factory<ShowMNMarkerUseCase> {
  private final Provider<IMyNewsLastUsedTimeInteractor> lastMyNewsUsedTimeProvider;

  public ShowMNMarkerUseCase_Factory(Provider<IMyNewsLastUsedTimeInteractor> lastMyNewsUsedTimeProvider) {
    this.lastMyNewsUsedTimeProvider = lastMyNewsUsedTimeProvider;
  }

  @Override
  public ShowMNMarkerUseCase get() {
    // The provider is queried on every get(), so each use case receives whatever interactor the
    // provider yields at that moment.
    return newInstance(lastMyNewsUsedTimeProvider.get());
  }

  public static ShowMNMarkerUseCase_Factory create(Provider<IMyNewsLastUsedTimeInteractor> lastMyNewsUsedTimeProvider) {
    // Unlike the no-argument factories, this returns a new factory on every call, each bound to
    // the given provider.
    return new ShowMNMarkerUseCase_Factory(lastMyNewsUsedTimeProvider);
  }

  public static ShowMNMarkerUseCase newInstance(IMyNewsLastUsedTimeInteractor lastMyNewsUsedTimeProvider) {
    return new ShowMNMarkerUseCase(lastMyNewsUsedTimeProvider);
  }
}
