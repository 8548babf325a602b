/*
 * Exposes a NotificationsAndroidProvider as INotificationsAndroidProvider through
 * ApplicationModule. get() pulls the concrete provider from its Provider and passes it to the
 * module method, and the result is null-checked before it is returned.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.NotificationsAndroidProvider;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesNotificationsAndroidProviderFactory
    implements Factory<INotificationsAndroidProvider> {
  private final ApplicationModule module;

  /**
   * Provider of the concrete NotificationsAndroidProvider, resolved each time get() runs.
   */
  private final Provider<NotificationsAndroidProvider> providerProvider;

  public ApplicationModule_ProvidesNotificationsAndroidProviderFactory(
      ApplicationModule module,
      Provider<NotificationsAndroidProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public INotificationsAndroidProvider get() {
    return providesNotificationsAndroidProvider(module, providerProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationsAndroidProviderFactory create(ApplicationModule module, Provider<NotificationsAndroidProvider> providerProvider) {
    return new ApplicationModule_ProvidesNotificationsAndroidProviderFactory(module, providerProvider);
  }

  public static INotificationsAndroidProvider providesNotificationsAndroidProvider(ApplicationModule instance, NotificationsAndroidProvider provider) {
    // The module decides which object is returned, and a null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsAndroidProvider(provider));
  }
}
