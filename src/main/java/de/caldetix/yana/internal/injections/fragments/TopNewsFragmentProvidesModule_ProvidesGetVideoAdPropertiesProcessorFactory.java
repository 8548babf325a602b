/*
 * Builds one IProcessor for TopNewsResult by giving the IGetVideoAdScheduleUseCase from its
 * provider to TopNewsFragmentProvidesModule.providesGetVideoAdPropertiesProcessor, and fails if
 * that returns null. get() resolves the use case and delegates to the static helper, which can
 * also be called directly. Several factories in this package yield the same
 * IProcessor<TopNewsResult> type, so each is told apart by the module method it calls.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.common.topnews.mvi.TopNewsResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesGetVideoAdPropertiesProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Resolved only inside get(), never in the constructor or in create.
   */
  private final Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider;

  public TopNewsFragmentProvidesModule_ProvidesGetVideoAdPropertiesProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    this.module = module;
    this.getVideoAdScheduleUseCaseProvider = getVideoAdScheduleUseCaseProvider;
  }

  /**
   * Resolves the use case and builds a new processor through the module on each call. Nothing is
   * reused between calls.
   */
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesGetVideoAdPropertiesProcessor(module, getVideoAdScheduleUseCaseProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesGetVideoAdPropertiesProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IGetVideoAdScheduleUseCase> getVideoAdScheduleUseCaseProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesGetVideoAdPropertiesProcessorFactory(module, getVideoAdScheduleUseCaseProvider);
  }

  public static IProcessor<TopNewsResult> providesGetVideoAdPropertiesProcessor(
      TopNewsFragmentProvidesModule instance,
      IGetVideoAdScheduleUseCase getVideoAdScheduleUseCase) {
    // A null processor from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVideoAdPropertiesProcessor(getVideoAdScheduleUseCase));
  }
}
