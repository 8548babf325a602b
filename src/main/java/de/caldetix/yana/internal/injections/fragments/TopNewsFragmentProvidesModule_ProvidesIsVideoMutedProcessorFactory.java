/*
 * Builds an IProcessor for TopNewsResult by passing the IVideoMuteUnMuteStreamProvider from
 * providerProvider to TopNewsFragmentProvidesModule.providesIsVideoMutedProcessor, and fails if
 * that returns null. get() resolves the stream provider and delegates to the static helper, which
 * callers may invoke directly.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.topnews.mvi.TopNewsResult;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesIsVideoMutedProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Supplies the IVideoMuteUnMuteStreamProvider. It is resolved only when get() runs.
   */
  private final Provider<IVideoMuteUnMuteStreamProvider> providerProvider;

  public TopNewsFragmentProvidesModule_ProvidesIsVideoMutedProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IVideoMuteUnMuteStreamProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call resolves providerProvider and builds a new processor through the module. No earlier
   * processor is kept.
   */
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesIsVideoMutedProcessor(module, providerProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesIsVideoMutedProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IVideoMuteUnMuteStreamProvider> providerProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesIsVideoMutedProcessorFactory(module, providerProvider);
  }

  public static IProcessor<TopNewsResult> providesIsVideoMutedProcessor(
      TopNewsFragmentProvidesModule instance, IVideoMuteUnMuteStreamProvider provider) {
    // A null from the module throws NullPointerException here rather than reaching whoever asked
    // for the processor.
    return Preconditions.checkNotNullFromProvides(instance.providesIsVideoMutedProcessor(provider));
  }
}
