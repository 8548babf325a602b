/*
 * Dagger Factory for CmsGcmInteractor that holds five providers: an NTK update interactor, a
 * breaking-notification interactor, a CMS cloud-message factory, a breaking-news distributor and
 * the remote config provider. The constructor and create only store them. Each get call asks every
 * provider for a value and passes the results, in a fixed order, into a new CmsGcmInteractor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.feature.samsung.breakingnews.ISamsungBreakingNewsDistributor;
import de.caldetix.yana.internal.interactors.interfaces.IBreakingNotificationInteractor;
import de.caldetix.yana.internal.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.internal.providers.interfaces.ICmsCloudMessageFactory;
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;

import javax.inject.Provider;

public final class CmsGcmInteractor_Factory implements Factory<CmsGcmInteractor> {
  /**
   * Despite its name, this field supplies an INtkUpdateInteractor, which becomes the first
   * constructor argument.
   */
  private final Provider<INtkUpdateInteractor> ntkTickleInteractorProvider;

  private final Provider<IBreakingNotificationInteractor> notificationInteractorProvider;

  private final Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider;

  private final Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  public CmsGcmInteractor_Factory(
      Provider<INtkUpdateInteractor> ntkTickleInteractorProvider,
      Provider<IBreakingNotificationInteractor> notificationInteractorProvider,
      Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider,
      Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {  
    
    this.ntkTickleInteractorProvider = ntkTickleInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.cmsCloudMessageFactoryProvider = cmsCloudMessageFactoryProvider;
    this.samsungBreakingNewsDistributorProvider = samsungBreakingNewsDistributorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CmsGcmInteractor get() {  
    // Providers are queried on every call, so each interactor receives whatever instances the
    // bindings hand out at that moment. The five arguments must stay in the constructor's order,
    // because two or more of them could be swapped silently if their types ever coincided.
    return new CmsGcmInteractor(
        ntkTickleInteractorProvider.get(),
        notificationInteractorProvider.get(),
        cmsCloudMessageFactoryProvider.get(),
        samsungBreakingNewsDistributorProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order; no provider is queried
   * here.
   */
  public static CmsGcmInteractor_Factory create(
      Provider<INtkUpdateInteractor> ntkTickleInteractorProvider,
      Provider<IBreakingNotificationInteractor> notificationInteractorProvider,
      Provider<ICmsCloudMessageFactory> cmsCloudMessageFactoryProvider,
      Provider<ISamsungBreakingNewsDistributor> samsungBreakingNewsDistributorProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {  
    return new CmsGcmInteractor_Factory(ntkTickleInteractorProvider, notificationInteractorProvider, cmsCloudMessageFactoryProvider, samsungBreakingNewsDistributorProvider, remoteConfigProvider);
  }
}
