/*
 * Builds UpdateComscoreUserConsentUseCase instances for Dagger from a Comscore session provider
 * and a preference provider. The factory keeps Provider handles for both; get() resolves them and
 * passes the results to newInstance(), which calls the constructor. create() is the static entry
 * point that wraps the two providers.
 */
package de.caldetix.yana.audiance.comscore;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class UpdateComscoreUserConsentUseCase_Factory
    implements Factory<UpdateComscoreUserConsentUseCase> {
  private final Provider<IComscoreSessionProvider> comscoreSessionProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public UpdateComscoreUserConsentUseCase_Factory(
      Provider<IComscoreSessionProvider> comscoreSessionProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.comscoreSessionProvider = comscoreSessionProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UpdateComscoreUserConsentUseCase get() {
    // Each call resolves both dependencies anew. The session provider comes first and the
    // preferences second, mirroring the constructor's parameters.
    return newInstance(
        comscoreSessionProvider.get(), preferenceProvider.get());
  }

  public static UpdateComscoreUserConsentUseCase_Factory create(
      Provider<IComscoreSessionProvider> comscoreSessionProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new UpdateComscoreUserConsentUseCase_Factory(
        comscoreSessionProvider, preferenceProvider);
  }

  public static UpdateComscoreUserConsentUseCase newInstance(
      IComscoreSessionProvider sessionProvider, IPreferenceProvider preferenceProvider) {
    return new UpdateComscoreUserConsentUseCase(sessionProvider, preferenceProvider);
  }
}
