package de.caldetix.yana.internal.navigation

/**
 * BackActionListener is responsible to handle onBackPressed action.
 *
 * Listener implementers should return TRUE if it no longer want back action event to be propoagated
 */
interface IOnBackClickListener {

    /**
     * Return true to consume the event and stop further propagation.
     */
    fun handleBackClick(): Boolean
}
