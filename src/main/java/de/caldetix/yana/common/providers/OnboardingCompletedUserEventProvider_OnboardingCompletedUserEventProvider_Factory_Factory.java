/*
 * Dagger factory for the nested OnboardingCompletedUserEventProvider_Factory. get() resolves an
 * OnboardingCompletedUserEventFactory from the stored Provider and hands it to newInstance.
 * newInstance builds the nested factory, whose create method later makes one
 * OnboardingCompletedUserEventProvider per event type string.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.beans.OnboardingCompletedUserEventFactory;

import javax.inject.Provider;

public final class OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory
    implements Factory<OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory> {
  private final Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider;

  public OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory(
      Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory get() {
    // The event factory is obtained from the Provider on each get, so this class holds no instance
    // itself.
    return newInstance(eventFactoryProvider.get());
  }

  public static OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory create(
      Provider<OnboardingCompletedUserEventFactory> eventFactoryProvider) {
    return new OnboardingCompletedUserEventProvider_OnboardingCompletedUserEventProvider_Factory_Factory(
        eventFactoryProvider);
  }

  public static OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory newInstance(
      OnboardingCompletedUserEventFactory eventFactory) {
    // Each call constructs a new nested factory; no instance is reused between calls.
    return new OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory(eventFactory);
  }
}
