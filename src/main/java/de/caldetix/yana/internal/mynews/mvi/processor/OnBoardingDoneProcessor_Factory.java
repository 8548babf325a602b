/*
 * Creates OnBoardingDoneProcessor objects from a single provider of IPreferenceProvider; get()
 * resolves it and calls newInstance, while create and the public constructor both just wrap that
 * provider.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class OnBoardingDoneProcessor_Factory implements Factory<OnBoardingDoneProcessor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  public OnBoardingDoneProcessor_Factory(Provider<IPreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OnBoardingDoneProcessor get() {
    return newInstance(preferenceProvider.get());
  }

  public static OnBoardingDoneProcessor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider) {
    return new OnBoardingDoneProcessor_Factory(preferenceProvider);
  }

  /**
   * Here preferenceProvider is the resolved dependency itself, not the javax.inject.Provider
   * stored in the field.
   */
  public static OnBoardingDoneProcessor newInstance(IPreferenceProvider preferenceProvider) {
    return new OnBoardingDoneProcessor(preferenceProvider);
  }
}
