/*
 * Dagger Factory that builds a new ComScoreConsentUsecase from the session provider it resolves on
 * each get call.
 */
package de.caldetix.yana.common.interactors.dialog;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IComscoreSessionProvider;

import javax.inject.Provider;

public final class ComScoreConsentUsecase_Factory implements Factory<ComScoreConsentUsecase> {
  private final Provider<IComscoreSessionProvider> comscoreSessionProvider;

  public ComScoreConsentUsecase_Factory(
      Provider<IComscoreSessionProvider> comscoreSessionProvider) {
    this.comscoreSessionProvider = comscoreSessionProvider;
  }

  @Override
  public ComScoreConsentUsecase get() {
    // The session provider is resolved only when an instance is requested, not when the factory is
    // built.
    return newInstance(comscoreSessionProvider.get());
  }

  /**
   * Wraps the Provider without resolving it, so creating the factory has no side effects on the
   * session provider.
   */
  public static ComScoreConsentUsecase_Factory create(
      Provider<IComscoreSessionProvider> comscoreSessionProvider) {
    return new ComScoreConsentUsecase_Factory(comscoreSessionProvider);
  }

  public static ComScoreConsentUsecase newInstance(
      IComscoreSessionProvider comscoreSessionProvider) {
    return new ComScoreConsentUsecase(comscoreSessionProvider);
  }
}
