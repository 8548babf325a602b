package de.caldetix.yana.providers

import io.reactivex.Observable

/**
 * Interface for providing the current [IActivityStateProvider.ActivityState].
 */
interface IActivityStateProvider {

    /**
     * The current activity state of the application.
     */
    enum class ActivityState {
        /**
         * Declaration order fixes the ordinals: RESUMED is 0, PAUSED 1, DESTROY 2.
         */
        RESUMED,
        PAUSED,
        DESTROY
    }

    /**
     * Updates the current [IActivityStateProvider.ActivityState].
     */
    fun setActivityState(state: ActivityState)

    /**
     * Provides the current [ActivityState] once and registers for updates.
     */
    fun getActivityStateOnceAndStream(): Observable<ActivityState>
}
