/*
 * Schedules and performs card refreshes. Scheduled refreshes go through the work queue as a unique
 * request that needs a connected network, and the request data names either one card id or all
 * cards. refreshCardNow bypasses the queue and passes the card's use-case output, as an
 * observable, straight to the content refresher. Use cases come per card id from an injected map
 * of providers.
 */
package de.caldetix.yana.bixby.pulling

import de.caldetix.yana.bixby.BixbyUpdateRequest
import de.caldetix.yana.bixby.IBixbyContentRefresher
import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.Network
import de.caldetix.yana.worker.entity.WorkPolicy
import de.caldetix.yana.worker.entity.constraints
import de.caldetix.yana.worker.entity.initialDelay
import de.caldetix.yana.worker.entity.workRequest

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class BixbyCardRefreshInteractor @Inject constructor(
        private val workQueueManager: IWorkQueueManager,
        private val bixbyContentRefresher: IBixbyContentRefresher,
        private val widgetUseCasesMap: MutableMap<Int, @JvmSuppressWildcards Provider<IGetBixbyWidgetUseCase>>
) : IBixbyCardRefreshInteractor {

    override fun scheduleAllCardsRefreshDelayed(delayMinutes: Long) {
        // cardId stays at its default of -1 here, so the unique name is BixbyRefresh-1 and the
        // data carries only the all-cards flag.
        schedule(allCards = true, delayMinutes = delayMinutes)
    }

    override fun scheduleRefresh(cardId: Int) {
        // There is no delay, but the work still waits for a connected network.
        schedule(cardId = cardId)
    }

    override fun refreshCardNow(cardId: Int) {
        // The provider is asked for the use case on every call, and the null-safe chain stops
        // silently when the id has no entry.
        widgetUseCasesMap[cardId]?.get()
                ?.invoke(cardId)
                ?.toObservable()
                ?.let {
                    bixbyContentRefresher.requestUpdate(
                            BixbyUpdateRequest(
                                    cardId,
                                    it
                            )
                    )
                }
    }

    /**
     * The work data holds exactly one key. The all-cards flag takes precedence over the id, so the
     * default -1 never reaches the worker as an id.
     */
    private fun dataMap(cardId: Int, allCards: Boolean) =
            if (allCards) mapOf(KEY_ALL_CARDS to true)
            else mapOf(KEY_CARD_ID to cardId)

    private fun schedule(cardId: Int = -1,
                         allCards: Boolean = false,
                         delayMinutes: Long = 0) =
        workRequest {
            workName = BIXBY_UPDATE_WORK_NAME
            data = dataMap(cardId, allCards)
            initialDelay {
                interval = delayMinutes
                timeUnit = TimeUnit.MINUTES
            }
            constraints {
                network = Network.CONNECTED
            }
        }.let {
            // Unique names are built per card id, so card 5 gives BixbyRefresh5. Requests for the
            // same card share a name under the KEEP policy, and different cards never collide.
            workQueueManager.enqueueUniqueWork(
                    uniqueWorkName(cardId),
                    WorkPolicy.KEEP,
                    it
            )
        }

    private fun uniqueWorkName(cardId: Int) = BIXBY_REFRESH_WORK_NAME + cardId

    companion object {

        const val KEY_ALL_CARDS = "key_all_cards"
        const val KEY_CARD_ID = "key_card_id"

        /**
         * Every request carries this same workName, unlike the unique name, which varies by card
         * id.
         */
        const val BIXBY_UPDATE_WORK_NAME = "BixbyUpdateWorkName"
        const val BIXBY_REFRESH_WORK_NAME = "BixbyRefresh"

    }
}
