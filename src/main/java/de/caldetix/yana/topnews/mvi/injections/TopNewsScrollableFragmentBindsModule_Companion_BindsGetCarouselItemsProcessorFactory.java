/*
 * Supplies the top-news carousel-items processor, typed only as IProcessor<TopNewsResult>, by
 * delegating to bindsGetCarouselItemsProcessor on the Companion of
 * TopNewsScrollableFragmentBindsModule. Its inputs are the video playlist use case, the current
 * edition use case and the use case that tells whether Firework is enabled in top news, each held
 * as a provider until get() runs. A null from the module method is rejected before the processor
 * is handed out.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.topnews.mvi.usecase.IIsFireworkEnabledInTopNewsUseCase;
import de.caldetix.yana.video.usecase.IGetVideoPlaylistUseCase;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider;

  private final Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider;

  private final Provider<IIsFireworkEnabledInTopNewsUseCase> isFireworkEnabledInTopNewsUseCaseProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * constructs no use case.
   */
  public TopNewsScrollableFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory(
      Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IIsFireworkEnabledInTopNewsUseCase> isFireworkEnabledInTopNewsUseCaseProvider) {
    this.videoPlaylistUseCaseProvider = videoPlaylistUseCaseProvider;
    this.currentEditionUseCaseProvider = currentEditionUseCaseProvider;
    this.isFireworkEnabledInTopNewsUseCaseProvider = isFireworkEnabledInTopNewsUseCaseProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // All three providers are resolved on every call, in the order the module method expects them.
    return bindsGetCarouselItemsProcessor(videoPlaylistUseCaseProvider.get(), currentEditionUseCaseProvider.get(), isFireworkEnabledInTopNewsUseCaseProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory create(
      Provider<IGetVideoPlaylistUseCase> videoPlaylistUseCaseProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IIsFireworkEnabledInTopNewsUseCase> isFireworkEnabledInTopNewsUseCaseProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_BindsGetCarouselItemsProcessorFactory(videoPlaylistUseCaseProvider, currentEditionUseCaseProvider, isFireworkEnabledInTopNewsUseCaseProvider);
  }

  /**
   * This method can be used without providers. checkNotNullFromProvides turns a null module result
   * into a NullPointerException instead of injecting null.
   */
  public static IProcessor<TopNewsResult> bindsGetCarouselItemsProcessor(
      IGetVideoPlaylistUseCase videoPlaylistUseCase,
      IGetCurrentEditionUseCase currentEditionUseCase,
      IIsFireworkEnabledInTopNewsUseCase isFireworkEnabledInTopNewsUseCase) {
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.bindsGetCarouselItemsProcessor(videoPlaylistUseCase, currentEditionUseCase, isFireworkEnabledInTopNewsUseCase));
  }
}
