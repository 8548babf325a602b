/*
 * Lets Dagger obtain the share-article processor. Each get call resolves the share use case and
 * the schedulers, then delegates to the companion method of MyNewsFragmentBindsModule and returns
 * its non-null result.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // Arguments are resolved use case first and schedulers second, matching the parameter order of
    // provideShareArticleProcessor.
    return provideShareArticleProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory create(Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new MyNewsFragmentBindsModule_Companion_ProvideShareArticleProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<MyNewsResult> provideShareArticleProcessor(IShareArticleUseCase shareArticleUseCase,
      ISchedulers schedulers) {
    // A null from the module method is rejected with a NullPointerException by
    // checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.provideShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
