/*
 * Supplies the stream's post-interstitial IProcessor<StreamResult>. get resolves an
 * IPostProcessInterstitialUseCase lazily from its provider and passes it to
 * MyNewsStreamFragmentAdsBindsModule.Companion, which builds the processor.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // Provider and module are both consulted on every call; no processor is cached here.
    return provideShowPostInterstitialProcessor(useCaseProvider.get());
  }

  public static MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory create(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new MyNewsStreamFragmentAdsBindsModule_Companion_ProvideShowPostInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<StreamResult> provideShowPostInterstitialProcessor(
      IPostProcessInterstitialUseCase useCase) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // passed on to consumers.
    return Preconditions.checkNotNullFromProvides(MyNewsStreamFragmentAdsBindsModule.Companion.provideShowPostInterstitialProcessor(useCase));
  }
}
