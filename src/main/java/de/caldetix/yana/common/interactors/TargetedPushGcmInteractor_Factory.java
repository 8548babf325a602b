/*
 * Dagger factory for TargetedPushGcmInteractor, which takes ten dependencies: notifications,
 * preferences, remote config, time, user event notifications, toasts, targeted push message
 * creation, widget updates, article data and notification channel status. The factory stores one
 * provider per dependency. Each get() reads all ten and passes them to newInstance, which calls
 * the constructor with a fresh set of values. The constructor, get(), create() and newInstance()
 * all use the same ten-parameter order, so adding or reordering a dependency means changing all
 * four together.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.common.providers.interfaces.ITargetedPushCloudMessageFactory;
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase;

import javax.inject.Provider;

public final class TargetedPushGcmInteractor_Factory
    implements Factory<TargetedPushGcmInteractor> {
  /**
   * There is one field per constructor parameter, kept in the same order as the interactor's
   * constructor so get() can pass them straight through.
   */
  private final Provider<INotificationUseCase> notificationUseCaseProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IRemoteConfigService> configServiceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IUserEventNotification> eventsProvider;

  private final Provider<IToastProvider> toastProvider;

  /**
   * Supplies the ITargetedPushCloudMessageFactory dependency, which is passed seventh.
   */
  private final Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider;

  private final Provider<IWidgetUpdaterUseCase> widgetUpdaterUseCaseProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  /**
   * The last dependency, passed tenth.
   */
  private final Provider<IGetNotificationChannelStatusUseCase>
          notificationChannelStatusProvider;

  /**
   * Stores the providers without calling them, so building the factory never resolves any
   * dependency.
   */
  public TargetedPushGcmInteractor_Factory(
      Provider<INotificationUseCase> notificationUseCaseProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IRemoteConfigService> configServiceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IUserEventNotification> eventsProvider,
      Provider<IToastProvider> toastProvider,
      Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider,
      Provider<IWidgetUpdaterUseCase> widgetUpdaterUseCaseProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetNotificationChannelStatusUseCase>
              notificationChannelStatusProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.configServiceProvider = configServiceProvider;
    this.timeProvider = timeProvider;
    this.eventsProvider = eventsProvider;
    this.toastProvider = toastProvider;
    this.brazeFactoryProvider = brazeFactoryProvider;
    this.widgetUpdaterUseCaseProvider = widgetUpdaterUseCaseProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.notificationChannelStatusProvider = notificationChannelStatusProvider;
  }

  @Override
  public TargetedPushGcmInteractor get() {
    // Each provider is read once per get(), in parameter order. Whether the values are shared
    // across calls depends on how each provider is bound.
    return newInstance(
        notificationUseCaseProvider.get(),
        prefsProvider.get(),
        configServiceProvider.get(),
        timeProvider.get(),
        eventsProvider.get(),
        toastProvider.get(),
        brazeFactoryProvider.get(),
        widgetUpdaterUseCaseProvider.get(),
        articleDataModelProvider.get(),
        notificationChannelStatusProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a factory that resolves nothing
   * until get() is called.
   */
  public static TargetedPushGcmInteractor_Factory create(
      Provider<INotificationUseCase> notificationUseCaseProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<IRemoteConfigService> configServiceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IUserEventNotification> eventsProvider,
      Provider<IToastProvider> toastProvider,
      Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider,
      Provider<IWidgetUpdaterUseCase> widgetUpdaterUseCaseProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetNotificationChannelStatusUseCase>
              notificationChannelStatusProvider) {
    return new TargetedPushGcmInteractor_Factory(
        notificationUseCaseProvider,
        prefsProvider,
        configServiceProvider,
        timeProvider,
        eventsProvider,
        toastProvider,
        brazeFactoryProvider,
        widgetUpdaterUseCaseProvider,
        articleDataModelProvider,
        notificationChannelStatusProvider);
  }

  /**
   * Creates the interactor from ten resolved values, for callers that already hold them instead of
   * providers. The argument order must match the interactor's constructor exactly.
   */
  public static TargetedPushGcmInteractor newInstance(
      INotificationUseCase notificationUseCase,
      IPreferenceProvider prefs,
      IRemoteConfigService configService,
      ITimeProvider timeProvider,
      IUserEventNotification events,
      IToastProvider toast,
      ITargetedPushCloudMessageFactory brazeFactory,
      IWidgetUpdaterUseCase widgetUpdaterUseCase,
      IArticleDataModel articleDataModel,
      IGetNotificationChannelStatusUseCase notificationChannelStatus) {
    return new TargetedPushGcmInteractor(
        notificationUseCase,
        prefs,
        configService,
        timeProvider,
        events,
        toast,
        brazeFactory,
        widgetUpdaterUseCase,
        articleDataModel,
        notificationChannelStatus);
  }
}
