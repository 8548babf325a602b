/*
 * Builds the content-cards IProcessor<TopNewsResult> by gathering five dependencies from providers
 * and forwarding them to providerGetContentCardsProcessor on
 * TopNewsScrollableFragmentBindsModule.Companion. The ContentCardStreamType parameter has the same
 * type that ProvidesContentCardStreamTypeFactory in this package produces. The static
 * newInstance-style method lets callers that already hold all five values skip the providers
 * entirely.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.common.models.common.StreamType;
import de.caldetix.yana.contentcard.helper.ContentCardHelper;
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType;
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  /**
   * This is kept apart from the StreamType provider below: the module method receives two separate
   * stream-type values, one of each type.
   */
  private final Provider<ContentCardStreamType> contentCardStreamTypeProvider;

  private final Provider<StreamType> streamTypeProvider;

  private final Provider<ContentCardHelper> contentCardHelperProvider;

  private final Provider<IGetContentCardUseCase> getContentCardUseCaseProvider;

  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory(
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
  public IProcessor<TopNewsResult> get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // provider throws, the later ones are never asked and no processor is created.
    return providerGetContentCardsProcessor(
        contentCardStreamTypeProvider.get(),
        streamTypeProvider.get(),
        contentCardHelperProvider.get(),
        getContentCardUseCaseProvider.get(),
        specialCardPositionsInteractorProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory create(
      Provider<ContentCardStreamType> contentCardStreamTypeProvider,
      Provider<StreamType> streamTypeProvider,
      Provider<ContentCardHelper> contentCardHelperProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider,
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProviderGetContentCardsProcessorFactory(contentCardStreamTypeProvider, streamTypeProvider, contentCardHelperProvider, getContentCardUseCaseProvider, specialCardPositionsInteractorProvider);
  }

  /**
   * All five parameters have distinct types, so a mismatch in order between this method and the
   * module method shows up as a compile error rather than a silent mix-up.
   */
  public static IProcessor<TopNewsResult> providerGetContentCardsProcessor(
      ContentCardStreamType contentCardStreamType, StreamType streamType,
      ContentCardHelper contentCardHelper, IGetContentCardUseCase getContentCardUseCase,
      ISpecialCardPositionsInteractor specialCardPositionsInteractor) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providerGetContentCardsProcessor(contentCardStreamType, streamType, contentCardHelper, getContentCardUseCase, specialCardPositionsInteractor));
  }
}
