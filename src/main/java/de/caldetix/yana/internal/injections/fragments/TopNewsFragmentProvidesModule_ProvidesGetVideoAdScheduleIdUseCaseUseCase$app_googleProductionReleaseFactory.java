/*
 * Supplies an IGetVideoAdScheduleUseCase from the module's
 * providesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionRelease, which takes the remote
 * config service. get() resolves that service from itProvider on each call and passes it, with the
 * stored module, to the static helper.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Dagger factory for TopNewsFragmentProvidesModule.providesGetVideoAdScheduleIdUseCaseUseCase.
 */
public final class TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory implements Factory<IGetVideoAdScheduleUseCase> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Provider of the IRemoteConfigService that is handed to the module method as its parameter it.
   */
  private final Provider<IRemoteConfigService> itProvider;

  public TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory(TopNewsFragmentProvidesModule module, Provider<IRemoteConfigService> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IGetVideoAdScheduleUseCase get() {
    return providesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionRelease(module, itProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory create(TopNewsFragmentProvidesModule module, Provider<IRemoteConfigService> itProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionReleaseFactory(module, itProvider);
  }

  /**
   * Works from an already resolved service. checkNotNullFromProvides throws a NullPointerException
   * if the module returns null, so callers never receive a null use case.
   */
  public static IGetVideoAdScheduleUseCase providesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionRelease(TopNewsFragmentProvidesModule instance, IRemoteConfigService it) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetVideoAdScheduleIdUseCaseUseCase$app_googleProductionRelease(it));
  }
}
