/*
 * Turns each initial home intention into a discovery result. It loads the home config and keeps
 * only its discover entries. It then combines the discover config, the user's language, followed
 * topics and content cards into a flat list of discovery item view models. That list is wrapped
 * once per discover home entry. Each stage uses switchMap, so newer upstream values drop the inner
 * streams built from older ones.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.followedtopics.usecase.IGetAllFollowedTopicsUseCase
import de.caldetix.yana.home.model.DiscoverConfigModel
import de.caldetix.yana.home.model.DiscoverContentCardConfigModel
import de.caldetix.yana.home.model.DiscoverEarliAudioConfigModel
import de.caldetix.yana.home.model.DiscoverFootballWidgetConfigModel
import de.caldetix.yana.home.model.DiscoverHomeConfigModel
import de.caldetix.yana.home.model.DiscoverTopicsConfigModel
import de.caldetix.yana.home.model.UnknownDiscoConfigModel
import de.caldetix.yana.home.mvi.DiscoveryItemsResult
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainOpenExternalLinkIntention
import de.caldetix.yana.home.mvi.MainOpenInternalLinkIntention
import de.caldetix.yana.home.mvi.MainOpenLinkIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.AudioDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.ContentCardDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.DiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FollowDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FootballDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainDiscoveryItemViewModel
import de.caldetix.yana.home.provider.CaptionedContentCard
import de.caldetix.yana.home.provider.ContentCard
import de.caldetix.yana.home.usecase.ContentCardStreamTypeHomeDiscovery
import de.caldetix.yana.home.usecase.IGetContentCardUseCase
import de.caldetix.yana.home.usecase.IGetDiscoverConfigUseCase
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetDiscoveriesProcessor
@Inject constructor(
        private val getFollowedTopicsUseCase: IGetAllFollowedTopicsUseCase,
        private val getHomeConfigUseCase: IGetHomeConfigUseCase,
        private val getDiscoverConfigUseCase: IGetDiscoverConfigUseCase,
        internal val getContentCardUseCase: IGetContentCardUseCase,
        private val dataModel: IDataModel,
        private val remoteConfigService: IRemoteConfigService) : IProcessor<MainResult> {

    companion object {

        /**
         * Passed unchanged to every MainDiscoveryItemViewModel as its duration: 7000 ms, seven
         * seconds.
         */
        private const val DURATION_MS = 7000L
    }

    // Only MainInitialIntention triggers work, and a second one restarts the whole chain. A home
    // config without DiscoverHomeConfigModel entries emits nothing. An empty item list is also
    // filtered out, so no DiscoveryItemsResult ever carries empty items.
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> {
        return intentions
                .ofType(MainInitialIntention::class.java)
                .switchMap { getHomeConfigUseCase() }
                .map { it.filterIsInstance<DiscoverHomeConfigModel>() }
                .filter { it.isNotEmpty() }
                .switchMap { homeConfig ->
                    getDiscoverViewModels()
                            .filter { it.isNotEmpty() }
                            .map { items -> createMainViewModel(homeConfig, items) }
                }.map { DiscoveryItemsResult(it) }
    }

    // Each home entry gets its own wrapper with its own order, but all wrappers share the same
    // items list. For example, entries with orders 1 and 3 yield two wrappers holding identical
    // items.
    internal fun createMainViewModel(
            homeConfig: List<DiscoverHomeConfigModel>,
            items: List<DiscoveryItemViewModel>
    ): List<MainDiscoveryItemViewModel> {
        return homeConfig.map { model ->
            MainDiscoveryItemViewModel(
                    items,
                    GetDiscoveriesProcessor.DURATION_MS,
                    model.order
            )
        }
    }

    // combineLatest emits only after both the discover config and the user's language have
    // emitted. Each new config or language reruns the inner combine through switchMap, so topics
    // and content cards are requested again. Only CaptionedContentCard instances reach the
    // mapping; other card types are dropped.
    internal fun getDiscoverViewModels(): Observable<List<DiscoveryItemViewModel>> {
        return Observable
                .combineLatest(
                        getDiscoverConfigUseCase(),
                        dataModel.userOnceAndStream.map { it.language },
                        BiFunction<List<DiscoverConfigModel>,
                                Option<String>,
                                DiscoverConfigAndEdition>
                        { discoverConfig, edition -> DiscoverConfigAndEdition(discoverConfig, edition) }
                )
                .switchMap { configAndEdition ->
                    Observable.combineLatest(
                            getFollowTopics(),
                            getContentCardUseCase(ContentCardStreamTypeHomeDiscovery),
                            BiFunction<List<DiscoveryItemViewModel>,
                                    List<ContentCard>,
                                    List<DiscoveryItemViewModel>>
                            { topics, contentCards ->
                                mapConfigsToViewModels(
                                        discoverConfig = configAndEdition.discoverConfig,
                                        topics = topics,
                                        contentCards = contentCards.filterIsInstance<CaptionedContentCard>(),
                                        edition = configAndEdition.edition
                                )
                            }
                    )
                }
    }

    // Copies the cards into a local mutable list so that slots can consume them without touching
    // the caller's list. Configs are handled in list order, and each one yields zero or more items
    // that are flattened into one list. With three content card configs and two cards, the first
    // two slots get a card each and the third yields nothing. Every topics config inserts the
    // whole topics list, so two such configs repeat it.
    internal fun mapConfigsToViewModels(
            discoverConfig: List<DiscoverConfigModel>,
            topics: List<DiscoveryItemViewModel>,
            contentCards: List<CaptionedContentCard>,
            edition: Option<String>
    ): List<DiscoveryItemViewModel> {
        val mutableContentCards = mutableListOf<CaptionedContentCard>()
        mutableContentCards.addAll(contentCards)
        return discoverConfig.map { config ->
            when (config) {
                is DiscoverEarliAudioConfigModel -> listOf(
                        AudioDiscoveryItemViewModel(-2120283158, config.order, "https://audio.example/L1Ad"))
                is DiscoverFootballWidgetConfigModel -> listOf(createFootballViewModel(config, edition))
                is DiscoverContentCardConfigModel -> createContentCardList(mutableContentCards, config)
                is DiscoverTopicsConfigModel -> topics
                // Throwing inside the Rx map turns into an onError, which ends the discovery
                // stream for that subscription.
                UnknownDiscoConfigModel -> throw IllegalArgumentException("UnknownDiscoConfigModel should be filtered")
            }
        }.flatten()
    }

    // Each content card slot consumes the next remaining card, if any.
    private fun createContentCardList(
            mutableContentCards: MutableList<CaptionedContentCard>,
            config: DiscoverConfigModel
    ): List<ContentCardDiscoveryItemViewModel> = when {
        // removeAt(0) takes the front card and shrinks the shared list, so the next slot sees the
        // following card.
        mutableContentCards.isNotEmpty() -> listOf(getContentCardViewModel(mutableContentCards.removeAt(0), config))
        else -> emptyList()
    }

    private fun createFootballViewModel(
            config: DiscoverConfigModel,
            edition: Option<String>
    ): FootballDiscoveryItemViewModel {
        // The German edition opens the external football page, others the in-app stream.
        val intention: MainOpenLinkIntention = edition
                .filter { it == "de" }
                .map {
                    MainOpenExternalLinkIntention("http://football.example/")
                }
                .orNull()
                ?: MainOpenInternalLinkIntention("exampleapp://app.example/streamview?type=football")

        // The id is a fixed literal, so every football item gets the same id; only the order comes
        // from the config.
        return FootballDiscoveryItemViewModel(
                94037846,
                config.order,
                intention
        )
    }

    internal fun getFollowTopics(): Observable<List<DiscoveryItemViewModel>> {
        // The flag is read each time this method runs, which happens on every rerun of the
        // switchMap in getDiscoverViewModels, not once per subscription of processIntentions.
        return when (remoteConfigService.isFollowTopicsEnabled().asConstant()) {
            // A topic's position in the followed list becomes its order, and its id is the
            // hashCode of topicId.
            true -> getFollowedTopicsUseCase()
                    .toObservable()
                    .map { it.mapIndexed { index, topic -> FollowDiscoveryItemViewModel(topic.topicId.hashCode(), index, topic) } }
            // A single empty list lets the enclosing combineLatest still emit when following is
            // disabled.
            false -> Observable.just(emptyList())
        }
    }

    // The id comes from the card id's hashCode; the order comes from the config slot the card
    // fills, not from the card itself.
    private fun getContentCardViewModel(card: CaptionedContentCard, model: DiscoverConfigModel) =
            ContentCardDiscoveryItemViewModel(card.id.hashCode(), model.order, card)

    // Carries the config and the edition together through switchMap, because BiFunction must
    // return a single value.
    data class DiscoverConfigAndEdition(
            val discoverConfig: List<DiscoverConfigModel>,
            val edition: Option<String>
    )
}
