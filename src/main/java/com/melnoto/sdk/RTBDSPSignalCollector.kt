/*
 * Gathers signal maps from a list of DSPs and calls completion once every DSP has replied or the
 * counter reports a result. pending counts the DSPs still outstanding, under the counter's lock.
 * Each success or failure reply decrements it, and the reply that brings it to zero cancels the
 * timer and completes with SUCCESS. After a non-success result, timedOut causes later replies to
 * be ignored.
 */
package com.melnoto.sdk

import ads.task.ScheduledTask
import android.util.Log.DEBUG
import com.melnoto.sdk.protocols.RTBDSP
import core.CollectResult
import core.SignalTimeoutCounter
import core.TaggedTask
import logging.Logger2
import java.util.Timer

internal class RTBDSPSignalCollector : RTBDSPDelegate {
    private val signals = hashMapOf<String, String>()
    private val errors = arrayListOf<String>()
    private var signalTimer: SignalTimeoutCounter? = null
    private var timedOut = false
    private val logger = TaggedTask { getLogTag() }

    fun collectSignal(
        dsps: List<RTBDSP>?,
        completion: (Map<String, String>, List<String>) -> Unit) {

        // Reset on each call so a timeout from an earlier collection does not drop replies to this
        // one.
        timedOut = false

        // With no DSPs, completion runs at once with empty results, and no timer is created.
        if (dsps == null || dsps.isEmpty()) {
            return completion(mapOf<String, String>(), listOf<String>())
        }

        signalTimer = SignalTimeoutCounter { result ->
            when (result) {
                CollectResult.SUCCESS -> {}
                else -> timedOut = true
            }
            // completion receives the collector's own map and list, holding whatever arrived
            // before the result.
            completion(signals, errors)
        }

        for (dsp in dsps) {
            dsp.setSignalsDelegate(this)
            val counter = signalTimer
            if (counter != null) {
                synchronized(counter) {
                    // The DSP is counted before loadSignals so that its reply's decrement has
                    // something to undo. Example: with two DSPs that reply later, pending reaches
                    // 2, and the second reply brings it to 0.
                    counter.pending++
                    // The timeout timer starts with the first pending DSP
                    if (counter.timer == null) {
                        val timer = Timer()
                        counter.timer = timer
                        // Scheduled for 5000 ms (1000 * 5L) after the first DSP is counted, unless
                        // the last reply cancels it first.
                        timer.schedule(ScheduledTask(counter, 3), 1000 * 5L)
                    }
                }
            }
            dsp.loadSignals()
        }
    }

    /**
     * Signals & Errors collection
     */
    override fun didCollectSignals(dsp: RTBDSP, signals: Map<String, String>) {

        if (timedOut) {
            if(Logger2.isLoggable(DEBUG)) {
                Logger2.log(DEBUG, Logger2.format(logger, "did collect signals from ${dsp.toString()} but after timeout, will be ignored"))
            }
            return
        } else {
            if(Logger2.isLoggable(DEBUG)) {
                Logger2.log(DEBUG, Logger2.format(logger, "did collect signals from ${dsp.toString()}"))
            }
        }

        // A key returned by more than one DSP keeps the value from the last reply.
        this.signals.putAll(signals)
        val counter = signalTimer
        if (counter != null) {
            synchronized(counter) {
                if (--counter.pending <= 0) {
                    counter.timer?.cancel()
                    counter.timer = null
                    counter.onComplete(CollectResult.SUCCESS)
                }
            }
        }
    }

    override fun didFailToCollectSignals(dsp: RTBDSP, error: String) {

        if(Logger2.isLoggable(DEBUG)) {
            Logger2.log(DEBUG, Logger2.format(logger, "did fail to collect signals from ${dsp.toString()}"))
        }
        if (timedOut) return

        // Failures decrement pending just as successes do, so a failing DSP does not hold up
        // completion.
        this.errors.add(error)
        val counter = signalTimer
        if (counter != null) {
            synchronized(counter) {
                if (--counter.pending <= 0) {
                    counter.timer?.cancel()
                    counter.timer = null
                    counter.onComplete(CollectResult.SUCCESS)
                }
            }
        }
    }

    companion object {
        internal fun getLogTag() = "RTBDSPSignalCollector"
    }
}
