/*
 * Dagger factory for CmsGcmInteractor. It keeps six providers, for the update interactor, the
 * breaking-notification interactor, the cloud-message factory, the breaking-news distributor,
 * remote config and the widget updater, and get resolves all of them before calling newInstance.
 * No result is cached, so each get returns a new interactor and triggers a fresh lookup on every
 * provider, including the breaking-notification one, which may itself be built by another factory.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.feature.samsung.ISamsungBreakingNewsDistributor;
import de.caldetix.yana.common.interactors.interfaces.IBreakingNotificationInteractor;
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.common.providers.interfaces.ICmsCloudMessageFactory;
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase;

import javax.inject.Provider;

public final class CmsGcmInteractor_Factory implements Factory<CmsGcmInteractor> {
  /**
   * The field name ntkTickleInteractorProvider differs from its type; it supplies an
   * INtkUpdateInteractor.
   */
  private final Provider<INtkUpdateInteractor> ntkTickleInteractorProvider;

  /**
   * Bound by interface, so whichever IBreakingNotificationInteractor binding the graph holds is
   * injected.
   */
  private final Provider<IBreakingNotificationInteractor> notificationInteractorProvider;

  private final Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider;

  private final Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider;

  /**
   * This field is a Provider of IRemoteConfigProvider; the newInstance parameter with the same
   * name is the resolved IRemoteConfigProvider.
   */
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider;

  /**
   * Stores all six providers unresolved; work happens only in get.
   */
  public CmsGcmInteractor_Factory(Provider<INtkUpdateInteractor> ntkTickleInteractorProvider, Provider<IBreakingNotificationInteractor> notificationInteractorProvider, Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider, Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider, Provider<IRemoteConfigProvider> remoteConfigProvider, Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider) {
    this.ntkTickleInteractorProvider = ntkTickleInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.cmsCloudMessageFactoryProvider = cmsCloudMessageFactoryProvider;
    this.samsungBreakingNewsDistributorProvider = samsungBreakingNewsDistributorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public CmsGcmInteractor get() {
    // Resolves the six providers in declaration order and builds a new interactor; a throwing
    // provider stops construction.
    return newInstance(ntkTickleInteractorProvider.get(), notificationInteractorProvider.get(), cmsCloudMessageFactoryProvider.get(), samsungBreakingNewsDistributorProvider.get(), remoteConfigProvider.get(), widgetUpdaterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CmsGcmInteractor_Factory create(Provider<INtkUpdateInteractor> ntkTickleInteractorProvider, Provider<IBreakingNotificationInteractor> notificationInteractorProvider, Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider, Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider, Provider<IRemoteConfigProvider> remoteConfigProvider, Provider<IWidgetUpdaterUseCase> widgetUpdaterProvider) {
    return new CmsGcmInteractor_Factory(ntkTickleInteractorProvider, notificationInteractorProvider, cmsCloudMessageFactoryProvider, samsungBreakingNewsDistributorProvider, remoteConfigProvider, widgetUpdaterProvider);
  }

  /**
   * Builds the interactor straight from resolved dependencies, bypassing the providers.
   */
  public static CmsGcmInteractor newInstance(INtkUpdateInteractor ntkTickleInteractor, IBreakingNotificationInteractor notificationInteractor, ICmsCloudMessageFactory cmsCloudMessageFactory, ISamsungBreakingNewsDistributor samsungBreakingNewsDistributor, IRemoteConfigProvider remoteConfigProvider, IWidgetUpdaterUseCase widgetUpdater) {
    return new CmsGcmInteractor(ntkTickleInteractor, notificationInteractor, cmsCloudMessageFactory, samsungBreakingNewsDistributor, remoteConfigProvider, widgetUpdater);
  }
}
