/*
 * Lets Dagger obtain the post-interstitial processor for MyNewsResult. get resolves the use case
 * from its provider and hands it to the companion method of MyNewsFragmentBindsModule, whose
 * result is returned as an IProcessor.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import javax.inject.Provider;

public final class MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return bindsShowPostInterstitialProcessor(useCaseProvider.get());
  }

  public static MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory create(Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new MyNewsFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<MyNewsResult> bindsShowPostInterstitialProcessor(
      IPostProcessInterstitialUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null processor fails here rather than later inside the graph.
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.bindsShowPostInterstitialProcessor(useCase));
  }
}
