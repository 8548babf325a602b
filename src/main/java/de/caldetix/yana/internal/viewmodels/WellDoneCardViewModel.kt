/*
 * Backs a card whose tap opens MyInterestActivity with an empty intent and publishes a fixed
 * analytics event name to an internal stream. subscribeToData observes that stream on the
 * computation scheduler and tags each received name as an analytics event. Failures in the stream
 * are logged through LogSendEventError. The navigation happens directly on the caller's thread,
 * while the analytics call is moved off it through the stream.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.activities.MyInterestActivity
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.viewmodel.AbstractViewModel

import javax.inject.Inject

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class WellDoneCardViewModel @Inject constructor(
    private val navigationProvider: INavigationProvider,
    private val eventsAnalytics: IEventsAnalytics,
    schedulerProvider: ISchedulerProvider
) : AbstractViewModel(schedulerProvider, false) {

    private val eventStream = RxProxy.create<String>()
    override fun subscribeToData(s: CompositeSubscription) {

        val subscription = eventStream
            .asObservable(schedulers.computation())
            .subscribe(Action1<String> {
                sendEvent(it)
            }, LogSendEventError)

        // Adding the subscription to s ties its lifetime to the view model's composite.
        s += subscription
    }

    fun openMyInterests() {
        navigationProvider.openActivity(
            IntentImmutable.Builder().build(), MyInterestActivity::class.java)
        eventStream.publish("No low content my news tap")
    }

    private fun sendEvent(event: String) {
        eventsAnalytics.tagEvent(event)
    }
}
