/*
 * Builds the IProcessor for TopNewsResult that
 * TopNewsFragmentProvidesModule.providesOpenTNArticleProcessor returns, from ten dependencies that
 * each come through their own Provider. The constructor and create only store the module and the
 * ten providers. Nothing is resolved until get(), which calls every provider once, in parameter
 * order, and passes the values to the static helper. That helper forwards them to the module in
 * the same order and rejects a null result, so it can also be used directly when all ten values
 * are already at hand. Because each parameter has its own type, keeping that order is needed for
 * the call to compile.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver;
import de.caldetix.yana.common.topnews.mvi.TopNewsResult;
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase;
import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

/**
 * Holds no state beyond the module and the ten providers set in the constructor. Every field is
 * final, so an instance never changes after construction.
 */
public final class TopNewsFragmentProvidesModule_ProvidesOpenTNArticleProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Supplies the IOnActivityResultProvider, the first value passed to the module method.
   */
  private final Provider<IOnActivityResultProvider> resultProvider;

  /**
   * Supplies the IChromeCustomTabsFailedToOpenUseCase. It is resolved only inside get(), like
   * every other provider here.
   */
  private final Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider;

  /**
   * Despite its name, this field provides an IArticleBrowserInteractor, and that value fills the
   * module's webViewBrowserInteractor parameter.
   */
  private final Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider;

  private final Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider;

  private final Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider;

  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  /**
   * Supplies the IStreamTypeProvider. The field and the helper parameter share the name
   * streamTypeProvider, but here it holds a Provider wrapper and there the resolved value.
   */
  private final Provider<IStreamTypeProvider> streamTypeProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Stores references only and calls no provider. A provider that would fail is therefore not
   * noticed until the first get().
   */
  public TopNewsFragmentProvidesModule_ProvidesOpenTNArticleProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<IStreamTypeProvider> streamTypeProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProvider, Provider<IResourceProvider> resourceProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
    this.cctFailedToOpenUseCaseProvider = cctFailedToOpenUseCaseProvider;
    this.webViewBrowserInteractorProvider = webViewBrowserInteractorProvider;
    this.topNewsArticleClickResolverProvider = topNewsArticleClickResolverProvider;
    this.exploreStoriesInteractorProvider = exploreStoriesInteractorProvider;
    this.intentExtraInteractorProvider = intentExtraInteractorProvider;
    this.streamTypeProvider = streamTypeProvider;
    this.schedulersProvider = schedulersProvider;
    this.toastProvider = toastProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the ten providers left to right on every call, so the first one that throws stops the
   * rest from being asked and no processor is built. A second call resolves all ten again and
   * builds another processor. Whether the dependencies inside the two processors are shared
   * depends on how each provider is scoped.
   */
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesOpenTNArticleProcessor(
        module,
        resultProvider.get(),
        cctFailedToOpenUseCaseProvider.get(),
        webViewBrowserInteractorProvider.get(),
        topNewsArticleClickResolverProvider.get(),
        exploreStoriesInteractorProvider.get(),
        intentExtraInteractorProvider.get(),
        streamTypeProvider.get(),
        schedulersProvider.get(),
        toastProvider.get(),
        resourceProvider.get());
  }

  /**
   * Returns a new factory each time it is called. It takes the same arguments as the constructor,
   * in the same order.
   */
  public static TopNewsFragmentProvidesModule_ProvidesOpenTNArticleProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IOnActivityResultProvider> resultProvider,
      Provider<IChromeCustomTabsFailedToOpenUseCase> cctFailedToOpenUseCaseProvider,
      Provider<IArticleBrowserInteractor> webViewBrowserInteractorProvider,
      Provider<ITopNewsArticleClickResolver> topNewsArticleClickResolverProvider,
      Provider<IExploreStoriesInteractor> exploreStoriesInteractorProvider,
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<IStreamTypeProvider> streamTypeProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IToastProvider> toastProvider, Provider<IResourceProvider> resourceProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesOpenTNArticleProcessorFactory(module, resultProvider, cctFailedToOpenUseCaseProvider, webViewBrowserInteractorProvider, topNewsArticleClickResolverProvider, exploreStoriesInteractorProvider, intentExtraInteractorProvider, streamTypeProvider, schedulersProvider, toastProvider, resourceProvider);
  }

  /**
   * Usable without a factory instance. Every argument goes to the module unchanged, and the helper
   * adds only the null check on the result.
   */
  public static IProcessor<TopNewsResult> providesOpenTNArticleProcessor(
      TopNewsFragmentProvidesModule instance, IOnActivityResultProvider resultProvider,
      IChromeCustomTabsFailedToOpenUseCase cctFailedToOpenUseCase,
      IArticleBrowserInteractor webViewBrowserInteractor,
      ITopNewsArticleClickResolver topNewsArticleClickResolver,
      IExploreStoriesInteractor exploreStoriesInteractor,
      IIntentExtraInteractor intentExtraInteractor, IStreamTypeProvider streamTypeProvider,
      ISchedulers schedulers, IToastProvider toastProvider,
      IResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing processor surfaces here and not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenTNArticleProcessor(resultProvider, cctFailedToOpenUseCase, webViewBrowserInteractor, topNewsArticleClickResolver, exploreStoriesInteractor, intentExtraInteractor, streamTypeProvider, schedulers, toastProvider, resourceProvider));
  }
}
