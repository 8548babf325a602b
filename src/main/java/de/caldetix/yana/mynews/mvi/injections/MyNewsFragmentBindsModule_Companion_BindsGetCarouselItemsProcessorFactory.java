/*
 * Supplies the MyNews carousel-items processor, typed only as IProcessor<MyNewsResult>, by calling
 * bindsGetCarouselItemsProcessor on the Companion of MyNewsFragmentBindsModule. The providers for
 * the video playlist use case, the current edition use case and the remote config service are
 * resolved in get() and passed through in that order. The module's result is checked for null
 * before it leaves the factory, so a null return fails at injection time and not later in the
 * fragment.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.video.usecase.IGetVideoPlaylistUseCase;

import javax.inject.Provider;

public final class MyNewsFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider;

  private final Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public MyNewsFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory(
      Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.videoPlaylistUseCaseProvider = videoPlaylistUseCaseProvider;
    this.currentEditionUseCaseProvider = currentEditionUseCaseProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // Each call goes back to the module method, so whether the same processor comes back is up to
    // the module, not this factory.
    return bindsGetCarouselItemsProcessor(videoPlaylistUseCaseProvider.get(), currentEditionUseCaseProvider.get(), remoteConfigServiceProvider.get());
  }

  public static MyNewsFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory create(
      Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new MyNewsFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory(videoPlaylistUseCaseProvider, currentEditionUseCaseProvider, remoteConfigServiceProvider);
  }

  /**
   * This method is static, so callers holding the three dependencies can get the processor without
   * providers. Preconditions.checkNotNullFromProvides throws a NullPointerException when the
   * module method returns null.
   */
  public static IProcessor<MyNewsResult> bindsGetCarouselItemsProcessor(
      IGetVideoPlaylistUseCase videoPlaylistUseCase,
      IGetCurrentEditionUseCase currentEditionUseCase,
      IRemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.bindsGetCarouselItemsProcessor(videoPlaylistUseCase, currentEditionUseCase, remoteConfigService));
  }
}
