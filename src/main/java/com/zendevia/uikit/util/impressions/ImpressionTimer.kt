package com.zendevia.uikit.util.impressions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Defines each impression cycle and their duration.
 * To start the timer, use [startRecord] method and specify
 * duration of the cycle and a listener to listen on ticks.
 *
 * An impression cycle ticks once, unless it is cancelled before
 * by calling the [cancelRecord] method.
 */
class ImpressionTimer {

    private var listener: Listener? = null
    private var notifyImpressionsJob: Job? = null

    /**
     * SupervisorJob keeps the scope usable after its children are cancelled, and Dispatchers.Main
     * means listeners always run on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Description of listener to listen as when
     * the time has come to notify impressions.
     */
    fun interface Listener {
        fun onReachedTime()
    }

    /**
     * Cancels current impression cycle. It can not resume calling this
     * method. In order to start it again, you have to call the [startRecord] method.
     */
    fun cancelRecord() {
        listener = null
        notifyImpressionsJob?.cancel()
        // This cancels every coroutine in the scope, not just the stored job, so no earlier cycle
        // can still fire. The scope itself stays alive for the next startRecord.
        uiScope.coroutineContext.cancelChildren()
    }

    /**
     * Starts the impression cycle and ticks the listener once after 'impressionMillis'
     * time, unless [cancelRecord] is called before.
     */
    fun startRecord(impressionMillis: Long, listener: Listener) {
        // Only one cycle is ever pending, so calling this again restarts the full delay.
        cancelRecord()
        this.listener = listener

        notifyImpressionsJob = uiScope.launch {
            delay(impressionMillis)

            // The listener fires only if the job held in the field is still active once the delay
            // ends.
            val jobWasNotCancelled = notifyImpressionsJob?.isActive == true
            if (jobWasNotCancelled) {
                listener.onReachedTime()
            }
        }
    }
}
