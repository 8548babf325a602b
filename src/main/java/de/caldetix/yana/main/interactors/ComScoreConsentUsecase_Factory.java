/*
 * Builds ComScoreConsentUsecase objects for Dagger: the factory keeps a Provider of the session
 * provider and, on each get(), resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package de.caldetix.yana.main.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IComscoreSessionProvider;

import javax.inject.Provider;

public final class ComScoreConsentUsecase_Factory implements Factory<ComScoreConsentUsecase> {
  private final Provider<IComscoreSessionProvider> comScoreProvider;

  public ComScoreConsentUsecase_Factory(Provider<IComscoreSessionProvider> comScoreProvider) {
    this.comScoreProvider = comScoreProvider;
  }

  @Override
  public ComScoreConsentUsecase get() {
    // The Provider is resolved at call time and nothing is cached here, so each get() yields a
    // fresh use case.
    return newInstance(comScoreProvider.get());
  }

  public static ComScoreConsentUsecase_Factory create(
      Provider<IComscoreSessionProvider> comScoreProvider) {
    return new ComScoreConsentUsecase_Factory(comScoreProvider);
  }

  public static ComScoreConsentUsecase newInstance(IComscoreSessionProvider comScoreProvider) {
    return new ComScoreConsentUsecase(comScoreProvider);
  }
}
