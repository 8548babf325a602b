/*
 * Supplies the stream fragment's post-interstitial IProcessor<StreamResult>. get resolves an
 * IPostProcessInterstitialUseCase from its provider and hands it to StreamFragmentAdsBindsModule's
 * static method.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // Each call resolves the use case and requests a processor again; this factory caches nothing.
    return provideShowPostInterstitialProcessor(useCaseProvider.get());
  }

  public static StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory create(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new StreamFragmentAdsBindsModule_ProvideShowPostInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<StreamResult> provideShowPostInterstitialProcessor(
      IPostProcessInterstitialUseCase useCase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException before it
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(StreamFragmentAdsBindsModule.provideShowPostInterstitialProcessor(useCase));
  }
}
