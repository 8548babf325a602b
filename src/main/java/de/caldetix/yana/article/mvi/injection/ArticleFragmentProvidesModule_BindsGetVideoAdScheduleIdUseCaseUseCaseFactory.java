/*
 * Produces an IGetVideoAdScheduleUseCase by passing the remote config service to
 * ArticleFragmentProvidesModule. get() resolves the service, the static method calls the module
 * and checks that the result is non-null, and create() mirrors the constructor.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory implements Factory<IGetVideoAdScheduleUseCase> {
  private final ArticleFragmentProvidesModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory(
      ArticleFragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IGetVideoAdScheduleUseCase get() {
    // The remote config service is looked up on every call, so the factory holds no reference to a
    // resolved service between calls.
    return bindsGetVideoAdScheduleIdUseCaseUseCase(module, remoteConfigServiceProvider.get());
  }

  public static ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory create(
      ArticleFragmentProvidesModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new ArticleFragmentProvidesModule_BindsGetVideoAdScheduleIdUseCaseUseCaseFactory(module, remoteConfigServiceProvider);
  }

  public static IGetVideoAdScheduleUseCase bindsGetVideoAdScheduleIdUseCaseUseCase(
      ArticleFragmentProvidesModule instance, IRemoteConfigService remoteConfigService) {
    // Throws a NullPointerException if the module returns null, so injection fails at once instead
    // of leaving a null use case.
    return Preconditions.checkNotNullFromProvides(instance.bindsGetVideoAdScheduleIdUseCaseUseCase(remoteConfigService));
  }
}
