/*
 * Dagger Factory for FixedStreamAdvertisementInteractor. It holds providers for an Observable of
 * advertisement position lists, the remote config service, a card-insert interactor and a
 * content-ads use case. Each get resolves all four and creates a new interactor, while the
 * constructor and create only store the providers.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IContentAdsUseCase;
import de.caldetix.yana.internal.advertisement.IInsertCardInteractor;
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class FixedStreamAdvertisementInteractor_Factory implements Factory<FixedStreamAdvertisementInteractor> {
  /**
   * Supplies the Observable itself, not its items; whether repeated get calls share one stream
   * depends on how that binding is scoped.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> frequencyObservableProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IInsertCardInteractor> insertCardInteractorProvider;

  private final Provider<IContentAdsUseCase> contentAdsUseCaseProvider;

  public FixedStreamAdvertisementInteractor_Factory(
      Provider<Observable<List<StreamAdvertisementPositionData>>> frequencyObservableProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IInsertCardInteractor> insertCardInteractorProvider,
      Provider<IContentAdsUseCase> contentAdsUseCaseProvider) {  
    this.frequencyObservableProvider = frequencyObservableProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.insertCardInteractorProvider = insertCardInteractorProvider;
    this.contentAdsUseCaseProvider = contentAdsUseCaseProvider;
  }

  @Override
  public FixedStreamAdvertisementInteractor get() {  
    // Argument order must match the interactor constructor: position stream, remote config,
    // insert-card interactor, content-ads use case.
    return new FixedStreamAdvertisementInteractor(frequencyObservableProvider.get(), remoteConfigServiceProvider.get(), insertCardInteractorProvider.get(), contentAdsUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor; the position stream is not fetched or subscribed here.
   */
  public static FixedStreamAdvertisementInteractor_Factory create(
      Provider<Observable<List<StreamAdvertisementPositionData>>> frequencyObservableProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IInsertCardInteractor> insertCardInteractorProvider,
      Provider<IContentAdsUseCase> contentAdsUseCaseProvider) {  
    return new FixedStreamAdvertisementInteractor_Factory(frequencyObservableProvider, remoteConfigServiceProvider, insertCardInteractorProvider, contentAdsUseCaseProvider);
  }
}
