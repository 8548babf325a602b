package de.caldetix.yana.bixby.pulling

import android.content.Context
import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import com.samsung.android.sdk.spage.card.CardContent
import de.caldetix.yana.bixby.ICardContentManagerProvider
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Provider

/**
 * Worker that refreshes bixby widgets content
 * either all of subscribed or single one by given parameters set
 */
class BixbyWidgetUpdateWork(
    private val widgetUseCasesMap: Map<Int, Provider<IGetBixbyWidgetUseCase>>,
    private val cardContentManager: ICardContentManagerProvider) : Work() {

    /**
     * Refreshes all registered bixby widgets if the all cards flag is set,
     * otherwise refreshes the single card given by its id
     *
     * @param context android context
     * @param data map of params
     * @return data result of work
     */
    @CheckResult
    override fun work(context: Context, data: Map<String?, Any?>): Single<WorkResult> {
        // Only a Boolean true selects all cards; a missing key or any other value falls back to
        // refreshing the single card.
        return if (data.containsKey(KEY_ALL_CARDS) && data[KEY_ALL_CARDS] == true) {
            refreshAllCards()
        } else refreshCard(data)
    }

    /**
     * Updates widgets card content for all subscribed widgets
     *
     * @return data result of work
     */
    private fun refreshAllCards(): Single<WorkResult> {

        val list: MutableList<Observable<CardContent>> =
            widgetUseCasesMap.entries.mapTo(mutableListOf()) {
                // The map key doubles as the card id; an empty Maybe adds no content.
                it.value.get().invoke(it.key).toObservable()
            }

        // concat runs the use cases one after another. Any error fails the whole result, and an
        // empty map still succeeds.
        return Observable.concat(list)
            .doOnNext { cardContentManager.updateCardContent(it) }
            .toList()
            .map { WorkResult.Success(emptyMap()) }
    }

    /**
     * Updates single card content designated by passed parameters
     *
     * @param data parameters of update
     * @return data result of work
     */
    private fun refreshCard(data: Map<String?, Any?>): Single<WorkResult> =
        Single.fromCallable<Int> {
            // A missing card id makes the callable fail, which ends as a failed result
            if (data.containsKey(KEY_CARD_ID)) data[KEY_CARD_ID] as Int else null
        }
        .flatMap { cardId -> widgetUseCase(cardId) }
        .onErrorReturn { WorkResult.Failed(emptyMap()) }

    /**
     * Updates the content of a single card through its registered use case
     *
     * @param cardId id of registered card
     * @return data result of work
     */
    @CheckResult
    @VisibleForTesting
    internal fun widgetUseCase(cardId: Int): Single<WorkResult> {
        // An unregistered id succeeds without updating anything. A use case that completes empty
        // makes toSingle fail, which refreshCard turns into Failed.
        return widgetUseCasesMap[cardId]
            ?.get()
            ?.invoke(cardId)
            ?.toSingle()
            ?.doOnSuccess { cardContentManager.updateCardContent(it) }
            ?.map { WorkResult.Success(emptyMap()) } ?: Single.just(WorkResult.Success(emptyMap()))
    }


    /**
     * Keys read from the work data map; the card id value must be an Int or the refresh ends as
     * Failed.
     */
    companion object {
        const val KEY_ALL_CARDS = "key_all_cards"
        const val KEY_CARD_ID = "key_card_id"
    }
}
