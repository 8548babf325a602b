/*
 * Supplies the stream fragment's pre-process interstitial IProcessor<StreamResult>. get resolves
 * an IPreProcessInterstitialUseCase from its provider and passes it to
 * StreamFragmentAdsBindsModule's static provider method.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IPreProcessInterstitialUseCase> useCaseProvider;

  public StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory(
      Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The use case is fetched anew for each get, so every call asks the module for a processor.
    return providePreProcessInterstitialProcessor(useCaseProvider.get());
  }

  public static StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory create(
      Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    return new StreamFragmentAdsBindsModule_ProvidePreProcessInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<StreamResult> providePreProcessInterstitialProcessor(
      IPreProcessInterstitialUseCase useCase) {
    // A null processor from the module throws NullPointerException here, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(StreamFragmentAdsBindsModule.providePreProcessInterstitialProcessor(useCase));
  }
}
