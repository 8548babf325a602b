/*
 * Creates GetFollowTopicsProcessor objects from providers of the followed topics use case, the
 * home config use case and the remote config service. The three providers are kept unresolved
 * until get(), which looks each one up and delegates to newInstance for the constructor call, so
 * each processor is built from the instances the providers return at that time.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.followedtopics.usecase.IGetAllFollowedTopicsUseCase;
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Initializes and returns an instance of {@link  GetFollowTopicsProcessor} with use cases as follows:
 * get all followed topics use case provider as {@link  IGetAllFollowedTopicsUseCase},
 * get home config use case provider as {@link  IGetHomeConfigUseCase},
 * IRemoteConfigService provider as {@link IRemoteConfigService}
 */
public final class GetFollowTopicsProcessor_Factory implements Factory<GetFollowTopicsProcessor> {
  private final Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetFollowTopicsProcessor_Factory(
      Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.getFollowedTopicsUseCaseProvider = getFollowedTopicsUseCaseProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetFollowTopicsProcessor get() {
    // Lookup order is followed topics, home config, then remote config, matching the constructor;
    // if one provider throws, the later ones are not queried.
    return newInstance(getFollowedTopicsUseCaseProvider.get(), getHomeConfigUseCaseProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Stores the providers without querying them.
   */
  public static GetFollowTopicsProcessor_Factory create(
      Provider<IGetAllFollowedTopicsUseCase> getFollowedTopicsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetFollowTopicsProcessor_Factory(getFollowedTopicsUseCaseProvider, getHomeConfigUseCaseProvider, remoteConfigServiceProvider);
  }

  /**
   * Builds the processor straight from resolved dependencies, with no provider lookup, for callers
   * that already hold them.
   */
  public static GetFollowTopicsProcessor newInstance(
      IGetAllFollowedTopicsUseCase getFollowedTopicsUseCase,
      IGetHomeConfigUseCase getHomeConfigUseCase, IRemoteConfigService remoteConfigService) {
    return new GetFollowTopicsProcessor(getFollowedTopicsUseCase, getHomeConfigUseCase, remoteConfigService);
  }
}
