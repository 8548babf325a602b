/*
 * Supplies PopupMenuInteractor objects through Dagger's Factory contract. Eleven stored providers
 * cover the menu's collaborators, including device and Samsung capability checks, virtual screen
 * handling, Zendesk, remote config, navigation, shortcuts, the read-it-later menu title and
 * analytics. Each get() resolves every provider in field order and passes the results positionally
 * to newInstance, which constructs a new interactor. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.interactors.interfaces.IShortcutInteractor;
import de.caldetix.yana.common.providers.interfaces.IPopupMenuProvider;
import de.caldetix.yana.common.providers.interfaces.ISamsungFeatureCapabilitiesProvider;
import de.caldetix.yana.common.readitlater.IReadItLaterMenuTitleUseCase;
import de.caldetix.yana.feature.samsung.virtualscreen.IVirtualScreenDelegate;
import de.caldetix.yana.feedback.IZendeskProvider;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IScreenNavigation;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PopupMenuInteractor_Factory implements Factory<PopupMenuInteractor> {
  /**
   * Samsung-specific capabilities are kept apart from the general IDeviceCapabilitiesProvider
   * further down. The two have different types and reach the interactor as its first and ninth
   * arguments.
   */
  private final Provider<ISamsungFeatureCapabilitiesProvider> samsungCapabilitiesProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<IVirtualScreenDelegate> virtualScreenDelegateProvider;

  /**
   * Here the field name also describes the provided type, an IZendeskProvider. It is passed as the
   * fourth argument.
   */
  private final Provider<IZendeskProvider> zendeskProvider;

  /**
   * Yields an IRemoteConfigService, which newInstance receives as remoteConfigService.
   */
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IScreenNavigation> screenNavigationProvider;

  private final Provider<IPopupMenuProvider> popupMenuProvider;

  private final Provider<IShortcutInteractor> shortcutInteractorProvider;

  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;

  /**
   * Yields an IReadItLaterMenuTitleUseCase. It becomes the interactor's tenth argument,
   * readItLaterMenuTitleUseCase.
   */
  private final Provider<IReadItLaterMenuTitleUseCase> rilMenuTitleProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  /**
   * Adding or removing a menu dependency means editing the fields, this constructor, create, get
   * and newInstance in the same position.
   */
  public PopupMenuInteractor_Factory(
      Provider<ISamsungFeatureCapabilitiesProvider> samsungCapabilitiesProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IVirtualScreenDelegate> virtualScreenDelegateProvider,
      Provider<IZendeskProvider> zendeskProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IPopupMenuProvider> popupMenuProvider,
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IReadItLaterMenuTitleUseCase> rilMenuTitleProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.samsungCapabilitiesProvider = samsungCapabilitiesProvider;
    this.schedulersProvider = schedulersProvider;
    this.virtualScreenDelegateProvider = virtualScreenDelegateProvider;
    this.zendeskProvider = zendeskProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.screenNavigationProvider = screenNavigationProvider;
    this.popupMenuProvider = popupMenuProvider;
    this.shortcutInteractorProvider = shortcutInteractorProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.rilMenuTitleProvider = rilMenuTitleProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public PopupMenuInteractor get() {
    // Java evaluates these left to right. If any provider throws, the later ones are not called
    // and no PopupMenuInteractor is returned.
    return newInstance(
        samsungCapabilitiesProvider.get(),
        schedulersProvider.get(),
        virtualScreenDelegateProvider.get(),
        zendeskProvider.get(),
        remoteConfigProvider.get(),
        screenNavigationProvider.get(),
        popupMenuProvider.get(),
        shortcutInteractorProvider.get(),
        capabilitiesProvider.get(),
        rilMenuTitleProvider.get(),
        eventsAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and effect.
   */
  public static PopupMenuInteractor_Factory create(
      Provider<ISamsungFeatureCapabilitiesProvider> samsungCapabilitiesProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IVirtualScreenDelegate> virtualScreenDelegateProvider,
      Provider<IZendeskProvider> zendeskProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IPopupMenuProvider> popupMenuProvider,
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IReadItLaterMenuTitleUseCase> rilMenuTitleProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new PopupMenuInteractor_Factory(samsungCapabilitiesProvider, schedulersProvider, virtualScreenDelegateProvider, zendeskProvider, remoteConfigProvider, screenNavigationProvider, popupMenuProvider, shortcutInteractorProvider, capabilitiesProvider, rilMenuTitleProvider, eventsAnalyticsProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, skipping the providers. The
   * eleven arguments are forwarded in exactly the order received, so they must match the
   * interactor constructor.
   */
  public static PopupMenuInteractor newInstance(
      ISamsungFeatureCapabilitiesProvider samsungCapabilities,
      ISchedulerProvider schedulers, IVirtualScreenDelegate virtualScreenDelegate,
      IZendeskProvider zendeskProvider, IRemoteConfigService remoteConfigService,
      IScreenNavigation screenNavigation, IPopupMenuProvider popupMenuProvider,
      IShortcutInteractor shortcutInteractor, IDeviceCapabilitiesProvider capabilitiesProvider,
      IReadItLaterMenuTitleUseCase readItLaterMenuTitleUseCase,
      IEventsAnalytics eventsAnalytics) {
    return new PopupMenuInteractor(samsungCapabilities, schedulers, virtualScreenDelegate, zendeskProvider, remoteConfigService, screenNavigation, popupMenuProvider, shortcutInteractor, capabilitiesProvider, readItLaterMenuTitleUseCase, eventsAnalytics);
  }
}
