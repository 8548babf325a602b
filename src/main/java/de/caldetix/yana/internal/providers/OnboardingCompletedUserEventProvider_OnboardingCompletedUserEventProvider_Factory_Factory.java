/*
 * Dagger factory that builds the nested OnboardingCompletedUserEventProvider_Factory. It keeps
 * only a Provider of OnboardingCompletedUserEventFactory. On each get() it pulls one event factory
 * from that Provider and hands it to a new nested factory instance, so nothing is cached here.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.OnboardingCompletedUserEventFactory;

import javax.inject.Provider;

public final class OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory implements Factory<OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory> {
  /**
   * Queried once per get() call, not at construction, so whatever scoping the event factory has is
   * decided by this Provider.
   */
  private final Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider;

  public OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory(
      Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory get() {
    return new OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory(eventFactoryProvider.get());
  }

  /**
   * Static entry point for wiring code, equivalent to calling the constructor.
   */
  public static OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory create(
      Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider) {
    return new OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory(eventFactoryProvider);
  }
}
