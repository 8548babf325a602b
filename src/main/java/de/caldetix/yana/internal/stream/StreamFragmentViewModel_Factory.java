/*
 * Constructs StreamFragmentViewModel objects through Dagger's Factory interface. The instance
 * holds 21 providers, one for each view model dependency. get asks each provider for a value and
 * forwards the values to newInstance, which calls the view model constructor with them in the same
 * order. The static create method builds a factory from a set of providers, and newInstance can
 * also be called directly with dependencies already in hand. Apart from the stored providers,
 * nothing is kept between calls.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor;
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.common.interactors.interfaces.ICardTransitionInteractor;
import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor;
import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoSetter;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.analytics.InfonlineAdapter;
import de.caldetix.yana.internal.analytics.news.NewsEventsStreamsInteractor;
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator;
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.streamview.IStreamArticlesFetchTrigger;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class StreamFragmentViewModel_Factory implements Factory<StreamFragmentViewModel> {
  /**
   * Two separate scheduler abstractions reach the view model: ISchedulers here and
   * ISchedulerProvider below, passed as the first and second arguments.
   */
  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<InfonlineAdapter> infonlineAdapterProvider;

  private final Provider<IDisplayablesAggregator> displayableAggregatorProvider;

  private final Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider;

  /**
   * Unlike its neighbours, this field's name has no Provider suffix for the provider itself. It
   * holds a Provider of IDisplayablesInfoProvider and feeds the sixth argument.
   */
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  private final Provider<NewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider;

  private final Provider<IStreamArticlesFetchTrigger> articlesFetchTriggerProvider;

  /**
   * Likewise a Provider of IActionbarProvider, resolved once per get into the ninth argument.
   */
  private final Provider<IActionbarProvider> actionbarProvider;

  /**
   * Supplies the tenth argument, which newInstance names fetchMoreArticlesDecider.
   */
  private final Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider;

  /**
   * Named for stream type parameters but typed as ExploreStoryModel. Whatever model the binding
   * supplies becomes the eleventh constructor argument.
   */
  private final Provider<ExploreStoryModel> streamTypeParamsProvider;

  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IDialogAggregator> dialogAggregatorProvider;

  private final Provider<ISnackbarActionHandler> snackbarActionHandlerProvider;

  /**
   * Despite the "empty" in its name, this supplies whatever ICardTransitionInteractor is bound, as
   * the fifteenth constructor argument.
   */
  private final Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider;

  private final Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider;

  private final Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider;

  /**
   * Supplies the IGetAdvertSlotReachedEventUseCase, the eighteenth argument.
   */
  private final Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  /**
   * Unlike the others, this provider yields a stream rather than a ready value. get passes the
   * Observable of advertisement position lists itself to the view model, so this factory never
   * reads a list.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionProvider;

  /**
   * Last dependency. It takes the final position in the constructor, create, get and newInstance
   * parameter lists.
   */
  private final Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; every resolution waits until get.
   */
  public StreamFragmentViewModel_Factory(
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<InfonlineAdapter> infonlineAdapterProvider,
      Provider<IDisplayablesAggregator> displayableAggregatorProvider,
      Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<NewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<IStreamArticlesFetchTrigger> articlesFetchTriggerProvider,
      Provider<IActionbarProvider> actionbarProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider,
      Provider<ExploreStoryModel> streamTypeParamsProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IDialogAggregator> dialogAggregatorProvider,
      Provider<ISnackbarActionHandler> snackbarActionHandlerProvider,
      Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider,
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionProvider,
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. No argument is checked
    // for null, so a null provider shows up only as a NullPointerException when get runs.
    this.schedulersV2Provider = schedulersV2Provider;
    this.schedulerProvider = schedulerProvider;
    this.infonlineAdapterProvider = infonlineAdapterProvider;
    this.displayableAggregatorProvider = displayableAggregatorProvider;
    this.viewPagerInfoSetterProvider = viewPagerInfoSetterProvider;
    this.displayablesInfoProvider = displayablesInfoProvider;
    this.newsEventsStreamsInteractorProvider = newsEventsStreamsInteractorProvider;
    this.articlesFetchTriggerProvider = articlesFetchTriggerProvider;
    this.actionbarProvider = actionbarProvider;
    this.fetchMoreArticlesDeciderProvider = fetchMoreArticlesDeciderProvider;
    this.streamTypeParamsProvider = streamTypeParamsProvider;
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.dialogAggregatorProvider = dialogAggregatorProvider;
    this.snackbarActionHandlerProvider = snackbarActionHandlerProvider;
    this.emptyTransitionInteractorProvider = emptyTransitionInteractorProvider;
    this.advertisementFetcherInteractorProvider = advertisementFetcherInteractorProvider;
    this.viewPagerListenerProvider = viewPagerListenerProvider;
    this.getAdvertSlotProvider = getAdvertSlotProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
    this.advertisementPositionProvider = advertisementPositionProvider;
    this.postProcessInterstitialUseCaseProvider = postProcessInterstitialUseCaseProvider;
  }

  /**
   * Resolves all 21 providers left to right in constructor order, since Java evaluates arguments
   * in that order. If one throws, the later providers are not consulted and no view model is
   * built. Every call constructs a new view model; whether the dependencies are new or shared
   * depends on how each provider is bound.
   */
  @Override
  public StreamFragmentViewModel get() {
    return newInstance(schedulersV2Provider.get(), schedulerProvider.get(), infonlineAdapterProvider.get(), displayableAggregatorProvider.get(), viewPagerInfoSetterProvider.get(), displayablesInfoProvider.get(), newsEventsStreamsInteractorProvider.get(), articlesFetchTriggerProvider.get(), actionbarProvider.get(), fetchMoreArticlesDeciderProvider.get(), streamTypeParamsProvider.get(), fetchStatusInteractorProvider.get(), dialogAggregatorProvider.get(), snackbarActionHandlerProvider.get(), emptyTransitionInteractorProvider.get(), advertisementFetcherInteractorProvider.get(), viewPagerListenerProvider.get(), getAdvertSlotProvider.get(), advertisementEventsInteractorProvider.get(), advertisementPositionProvider.get(), postProcessInterstitialUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the same 21 providers in the same order; it
   * neither resolves nor checks any of them.
   */
  public static StreamFragmentViewModel_Factory create(
      Provider<ISchedulers> schedulersV2Provider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<InfonlineAdapter> infonlineAdapterProvider,
      Provider<IDisplayablesAggregator> displayableAggregatorProvider,
      Provider<IViewPagerInfoSetter> viewPagerInfoSetterProvider,
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider,
      Provider<NewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider,
      Provider<IStreamArticlesFetchTrigger> articlesFetchTriggerProvider,
      Provider<IActionbarProvider> actionbarProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider,
      Provider<ExploreStoryModel> streamTypeParamsProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IDialogAggregator> dialogAggregatorProvider,
      Provider<ISnackbarActionHandler> snackbarActionHandlerProvider,
      Provider<ICardTransitionInteractor> emptyTransitionInteractorProvider,
      Provider<IAdvertisementFetcherInteractor> advertisementFetcherInteractorProvider,
      Provider<IViewPagerSelectedPositionListener> viewPagerListenerProvider,
      Provider<IGetAdvertSlotReachedEventUseCase> getAdvertSlotProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> advertisementPositionProvider,
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    return new StreamFragmentViewModel_Factory(schedulersV2Provider, schedulerProvider, infonlineAdapterProvider, displayableAggregatorProvider, viewPagerInfoSetterProvider, displayablesInfoProvider, newsEventsStreamsInteractorProvider, articlesFetchTriggerProvider, actionbarProvider, fetchMoreArticlesDeciderProvider, streamTypeParamsProvider, fetchStatusInteractorProvider, dialogAggregatorProvider, snackbarActionHandlerProvider, emptyTransitionInteractorProvider, advertisementFetcherInteractorProvider, viewPagerListenerProvider, getAdvertSlotProvider, advertisementEventsInteractorProvider, advertisementPositionProvider, postProcessInterstitialUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching any stored
   * provider. get delegates here after resolving each provider.
   */
  public static StreamFragmentViewModel newInstance(ISchedulers schedulersV2,
      ISchedulerProvider schedulerProvider, InfonlineAdapter infonlineAdapter,
      IDisplayablesAggregator displayableAggregator, IViewPagerInfoSetter viewPagerInfoSetter,
      IDisplayablesInfoProvider displayablesInfoProvider,
      NewsEventsStreamsInteractor newsEventsStreamsInteractor,
      IStreamArticlesFetchTrigger articlesFetchTrigger, IActionbarProvider actionbarProvider,
      IFetchMoreArticlesDeciderInteractor fetchMoreArticlesDecider,
      ExploreStoryModel streamTypeParams, IFetchStatusInteractor fetchStatusInteractor,
      IDialogAggregator dialogAggregator, ISnackbarActionHandler snackbarActionHandler,
      ICardTransitionInteractor emptyTransitionInteractor,
      IAdvertisementFetcherInteractor advertisementFetcherInteractor,
      IViewPagerSelectedPositionListener viewPagerListener,
      IGetAdvertSlotReachedEventUseCase getAdvertSlot,
      IAdvertisementEventsInteractor advertisementEventsInteractor,
      Observable<List<StreamAdvertisementPositionData>> advertisementPosition,
      IPostProcessInterstitialUseCase postProcessInterstitialUseCase) {
   // Arguments are passed by position. If the view model constructor gains, loses or reorders a
   // parameter, this call, the newInstance signature, the get call, the create and constructor
   // signatures and the field list all have to change in step.
   return new StreamFragmentViewModel(schedulersV2, schedulerProvider, infonlineAdapter, displayableAggregator, viewPagerInfoSetter, displayablesInfoProvider, newsEventsStreamsInteractor, articlesFetchTrigger, actionbarProvider, fetchMoreArticlesDecider, streamTypeParams, fetchStatusInteractor, dialogAggregator, snackbarActionHandler, emptyTransitionInteractor, advertisementFetcherInteractor, viewPagerListener, getAdvertSlot, advertisementEventsInteractor, advertisementPosition, postProcessInterstitialUseCase);
  }
}
