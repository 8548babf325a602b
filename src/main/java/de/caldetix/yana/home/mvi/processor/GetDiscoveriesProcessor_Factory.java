/*
 * Creates GetDiscoveriesProcessor objects from six stored providers: the followed topics, home
 * config, discover config and content card use cases plus a data model and the remote config
 * service. The factory keeps only the providers, so building it through create or the constructor
 * resolves nothing; each get() queries all six in a fixed order and passes the results to
 * newInstance, which calls the processor's constructor. Because the factory caches no instance,
 * every get() returns a distinct processor even if the providers hand back shared dependencies.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.followedtopics.usecase.IGetAllFollowedTopicsUseCase;
import de.caldetix.yana.home.usecase.IGetContentCardUseCase;
import de.caldetix.yana.home.usecase.IGetDiscoverConfigUseCase;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Initializes and returns an instance of {@link  GetDiscoveriesProcessor}
 * with use cases providers as follows: get all followed topics provider as {@link  IGetAllFollowedTopicsUseCase},
 * get home config use case provider as {@link  IGetHomeConfigUseCase},
 * get discover config use case provider as {@link  IGetDiscoverConfigUseCase},
 * get content card use case provider as {@link IGetContentCardUseCase},
 * IDataModel provider as {@link  IDataModel},
 * IRemoteConfigService provider as {@link IRemoteConfigService},
 * check {@link GetDiscoveriesProcessor} for more details
 */
public final class GetDiscoveriesProcessor_Factory implements Factory<GetDiscoveriesProcessor> {
  /**
   * Supplies IGetAllFollowedTopicsUseCase; its value becomes the first constructor argument.
   */
  private final Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  private final Provider<IGetDiscoverConfigUseCase> getDiscoverConfigUseCaseProvider;

  private final Provider<IGetContentCardUseCase> getContentCardUseCaseProvider;

  /**
   * Supplies the IDataModel passed fifth to the constructor, after the content card use case.
   */
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetDiscoveriesProcessor_Factory(
      Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IGetDiscoverConfigUseCase> getDiscoverConfigUseCaseProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.getFollowedTopicsUseCaseProvider = getFollowedTopicsUseCaseProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.getDiscoverConfigUseCaseProvider = getDiscoverConfigUseCaseProvider;
    this.getContentCardUseCaseProvider = getContentCardUseCaseProvider;
    this.dataModelProvider = dataModelProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetDiscoveriesProcessor get() {
    // All six providers are queried in constructor order before the constructor runs, so an
    // exception from any provider leaves no partly built processor.
    return newInstance(getFollowedTopicsUseCaseProvider.get(), getHomeConfigUseCaseProvider.get(), getDiscoverConfigUseCaseProvider.get(), getContentCardUseCaseProvider.get(), dataModelProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetDiscoveriesProcessor_Factory create(
      Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IGetDiscoverConfigUseCase> getDiscoverConfigUseCaseProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Wraps the providers in a new factory each call; repeated create calls with the same
    // providers give separate but equivalent factories.
    return new GetDiscoveriesProcessor_Factory(getFollowedTopicsUseCaseProvider, getHomeConfigUseCaseProvider, getDiscoverConfigUseCaseProvider, getContentCardUseCaseProvider, dataModelProvider, remoteConfigServiceProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build a processor directly, with the same
   * argument order as get().
   */
  public static GetDiscoveriesProcessor newInstance(
      IGetAllFollowedTopicsUseCase getFollowedTopicsUseCase,
      IGetHomeConfigUseCase getHomeConfigUseCase,
      IGetDiscoverConfigUseCase getDiscoverConfigUseCase,
      IGetContentCardUseCase getContentCardUseCase, IDataModel dataModel,
      IRemoteConfigService remoteConfigService) {
    return new GetDiscoveriesProcessor(getFollowedTopicsUseCase, getHomeConfigUseCase, getDiscoverConfigUseCase, getContentCardUseCase, dataModel, remoteConfigService);
  }
}
