/*
 * Supplies the article-sharing processor for the stream screen from a share use case and an
 * ISchedulers instance. The constructor and create() only store the two providers. get() resolves
 * both and passes them to StreamFragmentBindsModule.Companion.providesShareArticleProcessor, whose
 * result must not be null.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  /**
   * ISchedulers is passed through unchanged; which threads the processor uses is decided by the
   * module method, not by this class.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The share use case is resolved first and the schedulers second, matching the parameter order
    // of the static method.
    return providesShareArticleProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory create(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<StreamResult> providesShareArticleProcessor(
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // Throws a NullPointerException instead of passing on a null processor.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
