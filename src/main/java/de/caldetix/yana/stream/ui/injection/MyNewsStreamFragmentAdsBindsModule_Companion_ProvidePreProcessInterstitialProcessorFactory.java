/*
 * Supplies the stream's pre-process interstitial IProcessor<StreamResult>. get resolves an
 * IPreProcessInterstitialUseCase from its provider and hands it to the provider method on
 * MyNewsStreamFragmentAdsBindsModule.Companion, which builds the processor.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IPreProcessInterstitialUseCase> useCaseProvider;

  public MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory(
      Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The use case is fetched on each call, so every get asks the module for a processor again.
    return providePreProcessInterstitialProcessor(useCaseProvider.get());
  }

  public static MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory create(
      Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    return new MyNewsStreamFragmentAdsBindsModule_Companion_ProvidePreProcessInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<StreamResult> providePreProcessInterstitialProcessor(
      IPreProcessInterstitialUseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null processor.
    return Preconditions.checkNotNullFromProvides(MyNewsStreamFragmentAdsBindsModule.Companion.providePreProcessInterstitialProcessor(useCase));
  }
}
