/*
 * Builds SourcePointConsentEventTrigger objects around a ConsentTriggerProvider taken from a
 * single Provider. get resolves that provider and calls newInstance, which can also be called
 * directly with an instance the caller already holds.
 */
package de.caldetix.yana.userconsent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourcePointConsentEventTrigger_Factory implements Factory<SourcePointConsentEventTrigger> {
  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public SourcePointConsentEventTrigger_Factory(
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.consentTriggerProvider = consentTriggerProvider;
  }

  @Override
  public SourcePointConsentEventTrigger get() {
    // Each call does one provider lookup and builds one new trigger; nothing is cached in this
    // factory.
    return newInstance(consentTriggerProvider.get());
  }

  public static SourcePointConsentEventTrigger_Factory create(
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new SourcePointConsentEventTrigger_Factory(consentTriggerProvider);
  }

  public static SourcePointConsentEventTrigger newInstance(
      ConsentTriggerProvider consentTriggerProvider) {
    return new SourcePointConsentEventTrigger(consentTriggerProvider);
  }
}
