/*
 * Builds GetAdvertisementPositionsUseCase objects from two Observable streams of
 * StreamAdvertisementPositionData lists, an article push repository and the remote config service.
 * The factory stores only providers; get() resolves all four on each call and constructs a new use
 * case, and newInstance() takes the same four values directly.
 */
package de.caldetix.yana.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class GetAdvertisementPositionsUseCase_Factory implements Factory<GetAdvertisementPositionsUseCase> {
  /**
   * Both stream providers have exactly the same type,
   * Provider<Observable<List<StreamAdvertisementPositionData>>>, so only their position tells them
   * apart.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider;

  /**
   * Swapping the two stream arguments in create(), the constructor or newInstance() still
   * compiles, but each stream would then land in the other's slot.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> alternativeAdvertisementPositionDataStreamProvider;

  private final Provider<IArticlePushRepository> pushRepositoryProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetAdvertisementPositionsUseCase_Factory(
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> alternativeAdvertisementPositionDataStreamProvider,
      Provider<IArticlePushRepository> pushRepositoryProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.advertisementPositionDataStreamProvider = advertisementPositionDataStreamProvider;
    this.alternativeAdvertisementPositionDataStreamProvider = alternativeAdvertisementPositionDataStreamProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAdvertisementPositionsUseCase get() {
    // The main stream is passed before the alternative one, and the providers are asked in this
    // left-to-right order.
    return newInstance(advertisementPositionDataStreamProvider.get(), alternativeAdvertisementPositionDataStreamProvider.get(), pushRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetAdvertisementPositionsUseCase_Factory create(
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionDataStreamProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> alternativeAdvertisementPositionDataStreamProvider,
      Provider<IArticlePushRepository> pushRepositoryProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetAdvertisementPositionsUseCase_Factory(advertisementPositionDataStreamProvider, alternativeAdvertisementPositionDataStreamProvider, pushRepositoryProvider, remoteConfigServiceProvider);
  }

  public static GetAdvertisementPositionsUseCase newInstance(
      Observable<List<StreamAdvertisementPositionData>> advertisementPositionDataStream,
      Observable<List<StreamAdvertisementPositionData>> alternativeAdvertisementPositionDataStream,
      IArticlePushRepository pushRepository, IRemoteConfigService remoteConfigService) {
    // The streams are handed on as received; this factory never subscribes to them.
    return new GetAdvertisementPositionsUseCase(advertisementPositionDataStream, alternativeAdvertisementPositionDataStream, pushRepository, remoteConfigService);
  }
}
