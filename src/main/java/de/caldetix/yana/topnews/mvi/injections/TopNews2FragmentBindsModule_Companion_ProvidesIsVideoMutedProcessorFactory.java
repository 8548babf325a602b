/*
 * Produces an IProcessor<TopNews2Result> from an IVideoMuteUnMuteStreamProvider by calling
 * providesIsVideoMutedProcessor on the module companion. It needs no module instance.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNews2Result;
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider;

import javax.inject.Provider;

public final class TopNews2FragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  private final Provider<IVideoMuteUnMuteStreamProvider> providerProvider;

  public TopNews2FragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory(
      Provider<IVideoMuteUnMuteStreamProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IProcessor<TopNews2Result> get() {
    // The stream provider is read from its own provider on each call, and the companion method
    // runs every time.
    return providesIsVideoMutedProcessor(providerProvider.get());
  }

  public static TopNews2FragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory create(
      Provider<IVideoMuteUnMuteStreamProvider> providerProvider) {
    return new TopNews2FragmentBindsModule_Companion_ProvidesIsVideoMutedProcessorFactory(providerProvider);
  }

  public static IProcessor<TopNews2Result> providesIsVideoMutedProcessor(
      IVideoMuteUnMuteStreamProvider provider) {
    // Stops a null processor with an exception at provision time, so the failure shows up here
    // rather than later in the consumer.
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.providesIsVideoMutedProcessor(provider));
  }
}
