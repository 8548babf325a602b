/*
 * Supplies GetVideoAdPropertiesProcessor instances through Dagger's Factory interface from one
 * stored Provider of the video ad schedule use case. Each get() resolves the provider once and
 * builds a new processor through newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;

import javax.inject.Provider;

public final class GetVideoAdPropertiesProcessor_Factory implements Factory<GetVideoAdPropertiesProcessor> {
  private final Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider;

  public GetVideoAdPropertiesProcessor_Factory(
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    this.getVideoAdScheduleUseCaseProvider = getVideoAdScheduleUseCaseProvider;
  }

  @Override
  public GetVideoAdPropertiesProcessor get() {
    // A null provider passed to the constructor surfaces here as a NullPointerException.
    return newInstance(getVideoAdScheduleUseCaseProvider.get());
  }

  public static GetVideoAdPropertiesProcessor_Factory create(
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    return new GetVideoAdPropertiesProcessor_Factory(getVideoAdScheduleUseCaseProvider);
  }

  public static GetVideoAdPropertiesProcessor newInstance(
      IGetVideoAdScheduleUseCase getVideoAdScheduleUseCase) {
    return new GetVideoAdPropertiesProcessor(getVideoAdScheduleUseCase);
  }
}
