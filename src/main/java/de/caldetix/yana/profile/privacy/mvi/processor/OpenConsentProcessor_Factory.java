/*
 * Provides OpenConsentProcessor instances from an IConsent provider and a schedulers provider.
 * get() resolves both and hands them to newInstance, which invokes the processor constructor. The
 * final fields let one factory serve any number of get() calls.
 */
package de.caldetix.yana.profile.privacy.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class OpenConsentProcessor_Factory implements Factory<OpenConsentProcessor> {
  private final Provider<IConsent> userConsentProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public OpenConsentProcessor_Factory(Provider<IConsent> userConsentProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.userConsentProvider = userConsentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OpenConsentProcessor get() {
    // Consent is fetched before the schedulers, and each call creates a separate processor.
    return newInstance(userConsentProvider.get(), schedulersProvider.get());
  }

  public static OpenConsentProcessor_Factory create(Provider<IConsent> userConsentProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new OpenConsentProcessor_Factory(userConsentProvider, schedulersProvider);
  }

  public static OpenConsentProcessor newInstance(IConsent userConsent, ISchedulers schedulers) {
    return new OpenConsentProcessor(userConsent, schedulers);
  }
}
