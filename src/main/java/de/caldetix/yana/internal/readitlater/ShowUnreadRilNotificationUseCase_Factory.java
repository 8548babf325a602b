/*
 * Assembles ShowUnreadRilNotificationUseCase for Dagger from three collaborators: the
 * read-it-later repository, the Android notifications provider and the preference provider. The
 * factory only stores their providers; get() resolves all three and passes them straight to the
 * use case's constructor, so no dependency is created before an instance is actually requested.
 * create() is the static entry point that takes the same three providers.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.INotificationsAndroidProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ShowUnreadRilNotificationUseCase_Factory implements Factory<ShowUnreadRilNotificationUseCase> {
  private final Provider<IReadItLaterRepository> readItLaterRepositoryProvider;

  /**
   * Supplies the INotificationsAndroidProvider given to the use case as its second argument.
   */
  private final Provider<INotificationsAndroidProvider> notificationsAndroidProvider;

  /**
   * Supplies the IPreferenceProvider given to the use case as its third argument.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  public ShowUnreadRilNotificationUseCase_Factory(
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.readItLaterRepositoryProvider = readItLaterRepositoryProvider;
    this.notificationsAndroidProvider = notificationsAndroidProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ShowUnreadRilNotificationUseCase get() {
    // The arguments are resolved in the order repository, notifications, preferences, which is the
    // constructor's parameter order; each call returns a separate use case.
    return new ShowUnreadRilNotificationUseCase(readItLaterRepositoryProvider.get(), notificationsAndroidProvider.get(), preferenceProvider.get());
  }

  public static ShowUnreadRilNotificationUseCase_Factory create(
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    // The providers are passed on in the same order the constructor expects them.
    return new ShowUnreadRilNotificationUseCase_Factory(readItLaterRepositoryProvider, notificationsAndroidProvider, preferenceProvider);
  }
}
