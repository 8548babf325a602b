/*
 * Dagger factory for BreakingNotificationInteractor. It holds six providers, one per constructor
 * dependency, and get resolves all six and hands them to newInstance. Nothing is cached in this
 * class, so every get returns a new interactor built from fresh lookups; any sharing of instances
 * depends on how the individual providers are bound.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.INotificationUseCase;
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase;
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase;

import javax.inject.Provider;

public final class BreakingNotificationInteractor_Factory implements Factory<BreakingNotificationInteractor> {
  /**
   * The fields keep the providers in the same order as the parameters of newInstance, and get
   * resolves them in that order.
   */
  private final Provider<INotificationUseCase> notificationProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IUserEventNotification> eventsProvider;

  private final Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider;

  private final Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider;

  /**
   * Only stores the providers without calling them, so no dependency is looked up until get runs.
   */
  public BreakingNotificationInteractor_Factory(Provider<INotificationUseCase> notificationProvider, Provider<IArticleDataModel> articleDataModelProvider, Provider<IPreferenceProvider> prefsProvider, Provider<IUserEventNotification> eventsProvider, Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider, Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    this.notificationProvider = notificationProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.prefsProvider = prefsProvider;
    this.eventsProvider = eventsProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.notificationChannelStatusProvider = notificationChannelStatusProvider;
  }

  @Override
  public BreakingNotificationInteractor get() {
    // Resolves the providers left to right; if one lookup throws, the call ends before any
    // interactor is constructed.
    return newInstance(notificationProvider.get(), articleDataModelProvider.get(), prefsProvider.get(), eventsProvider.get(), widgetUpdaterProvider.get(), notificationChannelStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static BreakingNotificationInteractor_Factory create(Provider<INotificationUseCase> notificationProvider, Provider<IArticleDataModel> articleDataModelProvider, Provider<IPreferenceProvider> prefsProvider, Provider<IUserEventNotification> eventsProvider, Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider, Provider<IGetNotificationChannelStatusUseCase> notificationChannelStatusProvider) {
    return new BreakingNotificationInteractor_Factory(notificationProvider, articleDataModelProvider, prefsProvider, eventsProvider, widgetUpdaterProvider, notificationChannelStatusProvider);
  }

  /**
   * Builds the interactor from already resolved objects; its first parameter is named
   * notificationProvider but holds the INotificationUseCase itself, not a Provider.
   */
  public static BreakingNotificationInteractor newInstance(INotificationUseCase notificationProvider, IArticleDataModel articleDataModel, IPreferenceProvider prefs, IUserEventNotification events, IWidgetUpdaterUseCase widgetUpdater, IGetNotificationChannelStatusUseCase notificationChannelStatus) {
    return new BreakingNotificationInteractor(notificationProvider, articleDataModel, prefs, events, widgetUpdater, notificationChannelStatus);
  }
}
