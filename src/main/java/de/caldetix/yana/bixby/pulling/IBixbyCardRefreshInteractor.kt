package de.caldetix.yana.bixby.pulling

interface IBixbyCardRefreshInteractor {

    /**
     * Schedules a refresh for one card id, unlike refreshCardNow.
     */
    fun scheduleRefresh(cardId: Int)

    /**
     * Schedules a refresh of all registered cards after the given delay in minutes
     */
    fun scheduleAllCardsRefreshDelayed(delayInMinutes: Long)

    /**
     * Refreshes the card content for the given card id
     */
    fun refreshCardNow(cardId: Int)
}
