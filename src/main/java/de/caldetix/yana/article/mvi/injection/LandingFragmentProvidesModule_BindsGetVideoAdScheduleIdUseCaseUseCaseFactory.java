/*
 * Produces an IGetVideoAdScheduleUseCase for Dagger from the remote config service, delegating
 * construction to LandingFragmentProvidesModule. The config service is fetched from its Provider
 * at get() time, and the module's result is checked for null before it is returned.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory implements Factory<IGetVideoAdScheduleUseCase> {
  private final LandingFragmentProvidesModule module;

  /**
   * Supplies the IRemoteConfigService passed as the module method's it parameter; read once per
   * get().
   */
  private final Provider<IRemoteConfigService> itProvider;

  public LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory(
      LandingFragmentProvidesModule module, Provider<IRemoteConfigService> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IGetVideoAdScheduleUseCase get() {
    return bindsGetVideoAdScheduleIdUseCaseUseCase(module, itProvider.get());
  }

  public static LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory create(
      LandingFragmentProvidesModule module, Provider<IRemoteConfigService> itProvider) {
    return new LandingFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory(module, itProvider);
  }

  public static IGetVideoAdScheduleUseCase bindsGetVideoAdScheduleIdUseCaseUseCase(
      LandingFragmentProvidesModule instance, IRemoteConfigService it) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindsGetVideoAdScheduleIdUseCaseUseCase(it));
  }
}
