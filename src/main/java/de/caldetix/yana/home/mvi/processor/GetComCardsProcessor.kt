/*
 * Turns the initial home intention into a Com Card result. The first Com Card entry of the home
 * config is paired with the first available card, and the view model is emitted only if the file
 * named by the card's HTML URI path exists.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.home.model.ComCardConfigModel
import de.caldetix.yana.home.mvi.ComCardItemsResult
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel
import de.caldetix.yana.home.usecase.IGetComCardsUseCase
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.internal.providers.IFileProvider
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Maybe
import io.reactivex.Observable
import java.net.URI
import javax.inject.Inject
import timber.log.Timber

class GetComCardsProcessor @Inject constructor(
    private val getComCardsUseCase: IGetComCardsUseCase,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    private val fileProvider: IFileProvider,
    private val eventAnalytics: IEventsAnalytics
) : IProcessor<MainResult> {

    /**
     * switchMap drops the previous config subscription when a new intention arrives, and
     * switchMapMaybe drops a pending card lookup when the config emits again. Configs with no Com
     * Card entry produce no result.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainInitialIntention::class.java)
            .switchMap { getHomeConfigUseCase.invoke() }
            .map { it.filterIsInstance(ComCardConfigModel::class.java) }
            .filter { it.isNotEmpty() }
            .switchMapMaybe { getComCardsViewModel(it.first()) }
            .map { ComCardItemsResult(listOf(it)) }

    /**
     * Only the first card list emission is used. An empty list completes the Maybe without a
     * value, so no result is emitted for that config.
     */
    private fun getComCardsViewModel(config: ComCardConfigModel): Maybe<MainComCardItemViewModel> =
        getComCardsUseCase().firstElement()
            .filter { it.isNotEmpty() }
            .map { makeMainComCardItemViewModel(config, it.first()) }
            .flatMap { checkFile(it) }

    /**
     * Checks whether the Com Card file exists. If not, the missing file is logged and
     * reported to analytics and nothing is emitted.
     */
    private fun checkFile(model: MainComCardItemViewModel): Maybe<MainComCardItemViewModel> =
        URI(model.comCard.html).path.let { fileName ->
            when (fileProvider.exists(fileName)) {
                true -> Maybe.just(model)
                else ->
                    Throwable("Com Card file doesn't exist: ${model.comCard.name}").let { ex ->
                        Timber.e(ex, "Com Card file doesn't exist")
                        eventAnalytics.tagException(ex)
                        // Completing empty rather than with an error keeps the outer intention
                        // stream alive, since an error would end processIntentions.
                        Maybe.empty<MainComCardItemViewModel>()
                    }
            }
        }

    /**
     * Helper function to map the [ComCardConfigModel] and [ComCard] to a
     * [MainComCardItemViewModel]
     */
    private fun makeMainComCardItemViewModel(
        model: ComCardConfigModel,
        card: ComCard
    ): MainComCardItemViewModel {
        // For a config order of 3 this yields order 1003, while configOrder keeps 3.
        return MainComCardItemViewModel(
            comCard = card,
            order = model.order + 1000L, // configured order offset by 1000
            configOrder = model.order
        )
    }
}
