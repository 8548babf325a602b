/*
 * Supplies ShowUnreadRilNotificationUseCase instances through Dagger's Factory interface. The
 * factory keeps two providers, one for the read-it-later repository and one for the notifications
 * provider; get() resolves both on each call and passes them to the constructor through
 * newInstance. RilNotificationWork_Factory relies on a provider of the matching use case interface
 * to build its workers.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

public final class ShowUnreadRilNotificationUseCase_Factory implements Factory<ShowUnreadRilNotificationUseCase> {
  /**
   * Gives the repository from which the use case reads read-it-later data.
   */
  private final Provider<IReadItLaterRepository> readItLaterRepositoryProvider;

  /**
   * Gives the notifications provider handed to the use case next to the repository.
   */
  private final Provider<INotificationsAndroidProvider> notificationsAndroidProvider;

  public ShowUnreadRilNotificationUseCase_Factory(
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider) {
    this.readItLaterRepositoryProvider = readItLaterRepositoryProvider;
    this.notificationsAndroidProvider = notificationsAndroidProvider;
  }

  @Override
  public ShowUnreadRilNotificationUseCase get() {
    // Both dependencies are fetched on every call, so each get() yields a new use case instance.
    return newInstance(readItLaterRepositoryProvider.get(), notificationsAndroidProvider.get());
  }

  public static ShowUnreadRilNotificationUseCase_Factory create(
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsAndroidProvider) {
    return new ShowUnreadRilNotificationUseCase_Factory(readItLaterRepositoryProvider, notificationsAndroidProvider);
  }

  /**
   * Parameter order, repository then notifications provider, must match the use case constructor.
   */
  public static ShowUnreadRilNotificationUseCase newInstance(
      IReadItLaterRepository readItLaterRepository,
      INotificationsAndroidProvider notificationsAndroidProvider) {
    return new ShowUnreadRilNotificationUseCase(readItLaterRepository, notificationsAndroidProvider);
  }
}
