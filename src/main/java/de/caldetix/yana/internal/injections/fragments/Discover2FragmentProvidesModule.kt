/*
 * Wires a discover fragment's dependencies: a sort-key use case built from a fixed comma-separated
 * property, and an article-opening processor added to a multibound set. The processor is an
 * OpenArticleProcessor given DiscoverOpenArticleIntention::class.java as its first argument, which
 * ties it to that intention type. Every other constructor argument is passed straight through from
 * the graph. Since the processor is contributed with @IntoSet, consumers receive it inside a
 * Set<IProcessor<DiscoverResult>> next to any other processors bound into that set, never on its
 * own.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.processor.OpenArticleProcessor
import de.caldetix.yana.common.providers.ExploreStoriesSortKeyUseCase
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.discover.mvi.DiscoverOpenArticleIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.TestProperty

@Module
class Discover2FragmentProvidesModule {

    /**
     * Unscoped, so each injection builds a new use case. The property text
     * "tags,category,subcategory" is repeated literally in LandingFragmentAppModule, so the two
     * only stay in step if both are edited together.
     */
    @Provides
    internal fun providesExploreStoriesSortKeyProvider() = ExploreStoriesSortKeyUseCase(TestProperty.createProperty("tags,category,subcategory"))

    /**
     * The declared return type IProcessor<DiscoverResult> decides which set this lands in;
     * returning OpenArticleProcessor instead would put it in a different set that consumers of the
     * processor set do not see.
     */
    @Provides
    @IntoSet
    fun providesOpenArticleProcessor(resultProvider : IOnActivityResultProvider,
                              cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
                              webViewBrowserInteractor : IArticleBrowserInteractor,
                              topNewsArticleClickResolver : ITopNewsArticleClickResolver,
                              exploreStoriesInteractor : IExploreStoriesInteractor,
                              intentExtraInteractor: IIntentExtraInteractor,
                              schedulers: ISchedulers,
                              toastProvider : IToastProvider,
                              resourceProvider : IResourceProvider,
                              navigation: IAppActivityNavigation,
                              remoteConfigService: IRemoteConfigService,
                              articlePushRepository: IArticlePushRepository) : IProcessor<DiscoverResult>
            = OpenArticleProcessor(DiscoverOpenArticleIntention::class.java,
                            resultProvider,
                            cctFailedToOpenUseCase,
                            webViewBrowserInteractor,
                            topNewsArticleClickResolver,
                            exploreStoriesInteractor,
                            intentExtraInteractor,
                            schedulers,
                            toastProvider,
                            resourceProvider,
                            navigation,
                            remoteConfigService,
                            articlePushRepository)

}
