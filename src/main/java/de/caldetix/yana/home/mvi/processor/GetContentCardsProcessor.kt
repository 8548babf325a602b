/*
 * Turns the initial home intention into content card results by combining the first content card
 * entry of the home config with the live home content card stream. Each emission whose list holds
 * a banner yields a result for the first banner. Captioned and unknown cards are filtered out
 * before mapping.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.model.ContentCardConfigModel
import de.caldetix.yana.home.mvi.ContentCardItemsResult
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainBannerContentCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainContentCardItemViewModel
import de.caldetix.yana.home.provider.BannerContentCard
import de.caldetix.yana.home.provider.CaptionedContentCard
import de.caldetix.yana.home.provider.ContentCard
import de.caldetix.yana.home.provider.UnknownContentCard
import de.caldetix.yana.home.usecase.ContentCardStreamTypeHome
import de.caldetix.yana.home.usecase.IGetContentCardUseCase
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class GetContentCardsProcessor @Inject constructor(
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    private val getContentCardUseCase: IGetContentCardUseCase
) : IProcessor<MainResult> {

    /**
     * switchMap is used because the content card stream keeps emitting, so each update produces a
     * fresh result until a new config or intention replaces the subscription.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainInitialIntention::class.java)
            .switchMap { getHomeConfigUseCase.invoke() }
            .map { it.filterIsInstance(ContentCardConfigModel::class.java) }
            .filter { it.isNotEmpty() }
            .switchMap { observeContentCards(it.first()) }
            .map { ContentCardItemsResult(listOf(it)) }

    /**
     * Filtering before mapping means an update with no banners emits nothing rather than an empty
     * result, and mapToViewModel only ever receives a banner.
     */
    private fun observeContentCards(config: ContentCardConfigModel): Observable<MainContentCardItemViewModel> =
        getContentCardUseCase.invoke(ContentCardStreamTypeHome)
            .map { list -> list.filter { filterCard(it) } }
            .filter { it.isNotEmpty() }
            .map { responseList ->
                mapToViewModel(config, responseList.first())
            }

    /**
     * Keeps only [BannerContentCard]s; [CaptionedContentCard] and [UnknownContentCard] are discarded
     */
    private fun filterCard(it: ContentCard) =
        when (it) {
            is BannerContentCard -> true
            is CaptionedContentCard -> false
            // UnknownContentCard is compared by equality, not by type. The when has no else
            // branch, so adding a ContentCard subtype requires a branch here.
            UnknownContentCard -> false
        }

    /**
     * Helper function to map the [ContentCard] to a
     * [MainContentCardItemViewModel]
     */
    private fun mapToViewModel(model: ContentCardConfigModel, card: ContentCard) =
        when (card) {
            is BannerContentCard -> makeMainComCardItemViewModel(model, card)
            is CaptionedContentCard -> TODO("CaptionedContentCard are not supported at home")
            UnknownContentCard -> TODO("UnknownContentCard are not supported at home")
        }

    /**
     * Helper function to map the [BannerContentCard] to a
     * [MainContentCardItemViewModel]
     */
    private fun makeMainComCardItemViewModel(
        model: ContentCardConfigModel,
        card: BannerContentCard
    ): MainContentCardItemViewModel {
        // A config order of 5 gives order 1005 and configOrder 5. The banner subtype is returned
        // as the general content card view model.
        return MainBannerContentCardItemViewModel(
            contentCard = card,
            order = model.order + 1000L, // configured order offset by 1000
            configOrder = model.order
        )
    }
}
