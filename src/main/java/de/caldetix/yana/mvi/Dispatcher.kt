/*
 * Broadcasts each intention to every registered intention dispatcher. These dispatchers register
 * themselves on construction and unregister on dispose.
 */
package de.caldetix.yana.mvi

import javax.inject.Inject

import timber.log.Timber

class Dispatcher @Inject constructor() : IDispatcher {

    private val intentionDispatchers = mutableListOf<IIntentionDispatcher<*>>()

    override fun dispatchIntention(intention: Any) {
        Timber.d("dispatch $intention")
        // A dispatcher registered twice gets each intention twice; unregister removes only one
        // entry.
        intentionDispatchers.forEach { it.dispatchIntention(intention) }
    }

    override fun register(intentionDispatcher: IIntentionDispatcher<*>) {
        intentionDispatchers += intentionDispatcher
    }

    override fun unregister(intentionDispatcher: IIntentionDispatcher<*>) {
        intentionDispatchers -= intentionDispatcher
    }
}
