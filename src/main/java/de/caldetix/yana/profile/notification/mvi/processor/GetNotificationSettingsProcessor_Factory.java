/*
 * Creates GetNotificationSettingsProcessor objects for Dagger from an IPreferenceProvider and an
 * IObserveNotificationSettingsChangesUseCase. get() resolves both providers, preferences first. It
 * hands them to newInstance, which calls the constructor in the same argument order.
 */
package de.caldetix.yana.profile.notification.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.profile.notification.usecase.IObserveNotificationSettingsChangesUseCase;

import javax.inject.Provider;

public final class GetNotificationSettingsProcessor_Factory implements Factory<GetNotificationSettingsProcessor> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Second constructor dependency, whose concrete type depends on the binding for the interface.
   */
  private final Provider<IObserveNotificationSettingsChangesUseCase> observeNotificationSettingsChangesUseCaseProvider;

  public GetNotificationSettingsProcessor_Factory(
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IObserveNotificationSettingsChangesUseCase> observeNotificationSettingsChangesUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.observeNotificationSettingsChangesUseCaseProvider = observeNotificationSettingsChangesUseCaseProvider;
  }

  @Override
  public GetNotificationSettingsProcessor get() {
    // Both values are fetched again on each call, so each processor receives whatever the two
    // providers return at that time.
    return newInstance(preferencesProvider.get(), observeNotificationSettingsChangesUseCaseProvider.get());
  }

  public static GetNotificationSettingsProcessor_Factory create(
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IObserveNotificationSettingsChangesUseCase> observeNotificationSettingsChangesUseCaseProvider) {
    return new GetNotificationSettingsProcessor_Factory(preferencesProvider, observeNotificationSettingsChangesUseCaseProvider);
  }

  /**
   * Argument order here must match the processor constructor: preferences first, then the use
   * case.
   */
  public static GetNotificationSettingsProcessor newInstance(IPreferenceProvider preferences,
      IObserveNotificationSettingsChangesUseCase observeNotificationSettingsChangesUseCase) {
    return new GetNotificationSettingsProcessor(preferences, observeNotificationSettingsChangesUseCase);
  }
}
