/*
 * Lets Dagger obtain the content-card processor for the My News stream. The factory holds five
 * providers. Each get call resolves the content-card stream type, the stream type, the
 * ContentCardHelper, the content-card use case and the special-card positions interactor. It then
 * passes them, in that order, to the companion method of MyNewsFragmentBindsModule. The same
 * companion also has provides methods for ContentCardStreamType and StreamType.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.models.common.StreamType;
import de.caldetix.yana.contentcard.helper.ContentCardHelper;
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType;
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import javax.inject.Provider;

public final class MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Yields the ContentCardStreamType, the first argument passed on. It is a different type from
   * the StreamType below, so the compiler keeps the two from being swapped.
   */
  private final Provider<ContentCardStreamType> contentCardStreamTypeProvider;

  private final Provider<StreamType> streamTypeProvider;

  private final Provider<ContentCardHelper> contentCardHelperProvider;

  private final Provider<IGetContentCardUseCase> getContentCardUseCaseProvider;

  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory(
      Provider<ContentCardStreamType> contentCardStreamTypeProvider,
      Provider<StreamType> streamTypeProvider,
      Provider<ContentCardHelper> contentCardHelperProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider,
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    this.contentCardStreamTypeProvider = contentCardStreamTypeProvider;
    this.streamTypeProvider = streamTypeProvider;
    this.contentCardHelperProvider = contentCardHelperProvider;
    this.getContentCardUseCaseProvider = getContentCardUseCaseProvider;
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // All five providers are resolved on every call and nothing is cached here. Any reuse of
    // instances depends on the scoping of those bindings.
    return providerGetContentCardsProcessor(contentCardStreamTypeProvider.get(), streamTypeProvider.get(), contentCardHelperProvider.get(), getContentCardUseCaseProvider.get(), specialCardPositionsInteractorProvider.get());
  }

  /**
   * Static entry point for the graph; it only wraps the providers and resolves none of them until
   * get runs.
   */
  public static MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory create(
      Provider<ContentCardStreamType> contentCardStreamTypeProvider,
      Provider<StreamType> streamTypeProvider,
      Provider<ContentCardHelper> contentCardHelperProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider,
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new MyNewsFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory(contentCardStreamTypeProvider, streamTypeProvider, contentCardHelperProvider, getContentCardUseCaseProvider, specialCardPositionsInteractorProvider);
  }

  public static IProcessor<MyNewsResult> providerGetContentCardsProcessor(
      ContentCardStreamType contentCardStreamType, StreamType streamType,
      ContentCardHelper helper, IGetContentCardUseCase getContentCardUseCase,
      ISpecialCardPositionsInteractor interactor) {
    // Throws a NullPointerException if the module method returns null, so a missing processor
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.providerGetContentCardsProcessor(contentCardStreamType, streamType, helper, getContentCardUseCase, interactor));
  }
}
