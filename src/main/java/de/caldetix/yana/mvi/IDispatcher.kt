/*
 * The contract for broadcasting an intention to registered intention dispatchers.
 */
package de.caldetix.yana.mvi

interface IDispatcher {
    fun dispatchIntention(intention: Any)
    fun register(intentionDispatcher: IIntentionDispatcher<*>)
    fun unregister(intentionDispatcher: IIntentionDispatcher<*>)
}
