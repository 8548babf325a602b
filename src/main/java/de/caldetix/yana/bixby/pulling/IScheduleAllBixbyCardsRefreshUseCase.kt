package de.caldetix.yana.bixby.pulling

/**
 * Callers need no checks; unmet conditions make invoking it do nothing.
 */
interface IScheduleAllBixbyCardsRefreshUseCase {

    /**
     * Schedules a refresh of all bixby cards with a randomized delay in minutes,
     * if bixby widgets are supported and the remotely configured
     * refresh after notification value is positive
     */
    operator fun invoke()
}
