/*
 * Exposes the video-ad-properties processor binding declared on
 * TopNewsScrollableFragmentBindsModule.Companion as a Dagger Factory of IProcessor<TopNewsResult>.
 * get() resolves an IGetVideoAdScheduleUseCase from the provider and delegates to the module's
 * method, so the processor's behaviour is defined there and not in this class.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory(Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    this.getVideoAdScheduleUseCaseProvider = getVideoAdScheduleUseCaseProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    return bindGetVideoAdPropertiesProcessor(getVideoAdScheduleUseCaseProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory create(Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory(getVideoAdScheduleUseCaseProvider);
  }

  public static IProcessor<TopNewsResult> bindGetVideoAdPropertiesProcessor(
      IGetVideoAdScheduleUseCase getVideoAdScheduleUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null is thus rejected when the processor is created, rather than surfacing later where the
    // processor is used.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.bindGetVideoAdPropertiesProcessor(getVideoAdScheduleUseCase));
  }
}
