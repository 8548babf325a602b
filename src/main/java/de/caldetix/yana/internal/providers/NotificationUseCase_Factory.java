/*
 * Dagger factory for NotificationUseCase that stores providers for the two constructor
 * dependencies; every get asks both providers for values and constructs a new use case through
 * newInstance.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<INotificationsAndroidProvider> notificationsAndroidProvider;

  public NotificationUseCase_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider) {
    this.resourceProvider = resourceProvider;
    this.notificationsAndroidProvider = notificationsAndroidProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The providers are resolved at call time, not when the factory is built, so dependencies are
    // looked up only when a use case is requested.
    return newInstance(resourceProvider.get(), notificationsAndroidProvider.get());
  }

  public static NotificationUseCase_Factory create(Provider<IResourceProvider> resourceProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider) {
    return new NotificationUseCase_Factory(resourceProvider, notificationsAndroidProvider);
  }

  /**
   * Builds the use case from already-resolved instances without going through the providers; get
   * delegates here.
   */
  public static NotificationUseCase newInstance(IResourceProvider resourceProvider,
      INotificationsAndroidProvider notificationsAndroidProvider) {
    return new NotificationUseCase(resourceProvider, notificationsAndroidProvider);
  }
}
