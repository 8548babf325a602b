/*
 * Builds TargetedPushGcmInteractor objects for injection from eight dependencies: notification use
 * case, preferences, remote config, time, top-news articles service, user-event notification,
 * toasts and a targeted-push cloud message factory. The factory only stores Provider handles. Each
 * get() resolves all eight afresh and constructs a new interactor, so the factory itself shares
 * nothing between calls.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ITargetedPushCloudMessageFactory;
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class TargetedPushGcmInteractor_Factory implements Factory<TargetedPushGcmInteractor> {
  private final Provider<INotificationUseCase> notificationUseCaseProvider;
  private final Provider<IPreferenceProvider> preferenceProvider;
  private final Provider<IRemoteConfigService> configServiceProvider;
  private final Provider<ITimeProvider> timeProvider;
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;
  private final Provider<IUserEventNotification> userEventNotificationProvider;
  private final Provider<IToastProvider> toastProvider;
  /**
   * Provides the ITargetedPushCloudMessageFactory, which is passed last to the interactor.
   */
  private final Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider;

  /**
   * Stores the providers without resolving them, so a dependency is only touched when get() runs;
   * a null provider here only fails at that point.
   */
  public TargetedPushGcmInteractor_Factory(
      Provider<INotificationUseCase> notificationUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> configServiceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IToastProvider> toastProvider,
      Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.configServiceProvider = configServiceProvider;
    this.timeProvider = timeProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.userEventNotificationProvider = userEventNotificationProvider;
    this.toastProvider = toastProvider;
    this.brazeFactoryProvider = brazeFactoryProvider;
  }

  @Override
  public TargetedPushGcmInteractor get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order.
    // If one throws, those before it have already been called and no interactor is built. The
    // order matches the interactor's constructor parameters.
    return new TargetedPushGcmInteractor(
        notificationUseCaseProvider.get(),
        preferenceProvider.get(),
        configServiceProvider.get(),
        timeProvider.get(),
        topNewsArticlesServiceProvider.get(),
        userEventNotificationProvider.get(),
        toastProvider.get(),
        brazeFactoryProvider.get());
  }

  /**
   * Static entry point returning a new factory around the same eight providers, none of which is
   * called here.
   */
  public static TargetedPushGcmInteractor_Factory create(
      Provider<INotificationUseCase> notificationUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> configServiceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IToastProvider> toastProvider,
      Provider<ITargetedPushCloudMessageFactory> brazeFactoryProvider) {
    return new TargetedPushGcmInteractor_Factory(
          notificationUseCaseProvider,
          preferenceProvider,
          configServiceProvider,
          timeProvider,
          topNewsArticlesServiceProvider,
          userEventNotificationProvider,
          toastProvider,
          brazeFactoryProvider);
  }
}
