package de.caldetix.yana.internal.navigation

/**
 * Used to propoagate back navigation events to backNavigationListeners listeners.
 */
interface IBackNavigationUseCase {

    /**
     * BackActionListener is responsible to handle onBackPressed action. It can stop further propagation
     * by returning true in the handleBackClick method.
     */
    fun registerForBackAction(backActionListener: IOnBackClickListener)

    /**
     * After this call the listener no longer receives back events.
     */
    fun unregisterFromBackAction(backActionListener: IOnBackClickListener)

    /**
     * Offers the back event to listeners until one of them handles it.
     */
    fun onBackPressed()
}
