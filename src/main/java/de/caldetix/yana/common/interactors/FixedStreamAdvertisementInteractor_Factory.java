/*
 * Builds FixedStreamAdvertisementInteractor objects for Dagger from four providers: a stream of
 * advertisement position lists, the remote config service, the insert-card interactor and the
 * content ads use case. get() resolves each provider once per call and hands the values to
 * newInstance, which calls the interactor's constructor. create wraps providers that already exist
 * in a new factory.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IContentAdsUseCase;
import de.caldetix.yana.ads.IInsertCardInteractor;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class FixedStreamAdvertisementInteractor_Factory
    implements Factory<FixedStreamAdvertisementInteractor> {
  /**
   * Provides an RxJava 1 Observable rather than a plain value, so the interactor receives the
   * stream itself and any subscription to it happens inside the interactor.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>>
      frequencyObservableProvider;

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
    // A new interactor is built on every call, and each provider's get() runs again, so a provider
    // without a scope hands out a new dependency each time.
    return newInstance(
        frequencyObservableProvider.get(),
        remoteConfigServiceProvider.get(),
        insertCardInteractorProvider.get(),
        contentAdsUseCaseProvider.get());
  }

  public static FixedStreamAdvertisementInteractor_Factory create(
      Provider<Observable<List<StreamAdvertisementPositionData>>> frequencyObservableProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IInsertCardInteractor> insertCardInteractorProvider,
      Provider<IContentAdsUseCase> contentAdsUseCaseProvider) {
    return new FixedStreamAdvertisementInteractor_Factory(
        frequencyObservableProvider,
        remoteConfigServiceProvider,
        insertCardInteractorProvider,
        contentAdsUseCaseProvider);
  }

  public static FixedStreamAdvertisementInteractor newInstance(
      Observable<List<StreamAdvertisementPositionData>> frequencyObservable,
      IRemoteConfigService remoteConfigService,
      IInsertCardInteractor insertCardInteractor,
      IContentAdsUseCase contentAdsUseCase) {
    // Passes the arguments straight through in the constructor's order, with the position stream
    // first.
    return new FixedStreamAdvertisementInteractor(
        frequencyObservable, remoteConfigService, insertCardInteractor, contentAdsUseCase);
  }
}
