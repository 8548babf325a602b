/*
 * Builds IsPushEnabledUseCase objects from a preference provider, a notification manager provider
 * and a scheduler provider, each reached through a javax.inject Provider and resolved on every
 * get() call.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.notifications.INotificationManagerProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class IsPushEnabledUseCase_Factory implements Factory<IsPushEnabledUseCase> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<INotificationManagerProvider> notificationManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public IsPushEnabledUseCase_Factory(Provider<IPreferenceProvider> preferencesProvider, Provider<INotificationManagerProvider> notificationManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IsPushEnabledUseCase get() {  
    // Arguments are resolved left to right: preferences, notification manager, scheduler; a
    // failure in an earlier provider stops the later ones from being asked.
    return new IsPushEnabledUseCase(preferencesProvider.get(), notificationManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one; each factory keeps the providers
   * it was given.
   */
  public static IsPushEnabledUseCase_Factory create(Provider<IPreferenceProvider> preferencesProvider, Provider<INotificationManagerProvider> notificationManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    return new IsPushEnabledUseCase_Factory(preferencesProvider, notificationManagerProvider, schedulerProvider);
  }
}
