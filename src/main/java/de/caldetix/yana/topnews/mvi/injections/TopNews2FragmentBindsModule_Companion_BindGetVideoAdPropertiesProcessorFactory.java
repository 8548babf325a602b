/*
 * Produces an IProcessor<TopNews2Result> by passing an IGetVideoAdScheduleUseCase to
 * bindGetVideoAdPropertiesProcessor on the module's companion object. The static methods reach the
 * companion directly, so no module instance is stored or needed.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNews2Result;

import javax.inject.Provider;

public final class TopNews2FragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  private final Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider;

  public TopNews2FragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory(
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    this.getVideoAdScheduleUseCaseProvider = getVideoAdScheduleUseCaseProvider;
  }

  @Override
  public IProcessor<TopNews2Result> get() {
    // The use case is read from its provider on each call, so a new processor comes from the
    // companion method every time.
    return bindGetVideoAdPropertiesProcessor(getVideoAdScheduleUseCaseProvider.get());
  }

  public static TopNews2FragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory create(
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    return new TopNews2FragmentBindsModule_Companion_BindGetVideoAdPropertiesProcessorFactory(getVideoAdScheduleUseCaseProvider);
  }

  public static IProcessor<TopNews2Result> bindGetVideoAdPropertiesProcessor(
      IGetVideoAdScheduleUseCase getVideoAdScheduleUseCase) {
    // Rejects a null return from the companion method with an exception, so consumers of the
    // processor never receive null.
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.bindGetVideoAdPropertiesProcessor(getVideoAdScheduleUseCase));
  }
}
