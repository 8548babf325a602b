/*
 * Routes Android Handler messages to one of several behaviours chosen by the kind fixed at
 * construction: 0 a CountdownTimer, 1 dialog clicks and dismissals, 2 MediaCodec input requests, 3
 * an IntervalTimer, 4 session updates, 5 an EventQueue drain, and any other kind broadcast
 * delivery for an EventManager. Each branch casts target to the type its kind expects, so kind and
 * target must be set together. The no-argument constructor leaves target null, so it has to be
 * assigned before messages that read it arrive.
 */
package ads.vast

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.core3.ServiceHolder
import app.ui.EventManager
import app.ui.ReceiverRecord
import countdown.IntervalTimer
import events.EventQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.BufferRequest
import media.CodecWrapper
import parser.IntParser
import sessions.handleSessionUpdate
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class DispatchHandler : Handler {
    val kind: Int
    var target: Any? = null

    constructor() : super() {
        kind = 1
    }

    /**
     * General constructor; CountdownTimer uses it with kind 0 and its own Looper.
     */
    constructor(target: Any?, looper: android.os.Looper?, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }

    /**
     * Uses the no-argument Handler constructor, so messages run on the calling thread's Looper.
     */
    constructor(timer: IntervalTimer) : super() {
        kind = 3
        target = timer
    }

    /**
     * Always binds to the main Looper; target is the coroutine context that session updates are
     * launched in.
     */
    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        kind = 4
        target = backgroundDispatcher
    }

    /**
     * Runs under the timer's monitor, so it never interleaves with pause or cancel calls on the
     * same timer; a cancelled timer is dropped without rescheduling.
     */
    private fun handleTimerTick(msg: Message) {
        val timer = target as IntervalTimer
        synchronized(timer) {
            if (timer.cancelled) {
                return@synchronized
            }

            val millisLeft = timer.stopTime - android.os.SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                timer.listener?.onFinish()
            } else {
                // Check if less than one countdown interval is left; if so, delay one interval to make final tick.
                val lastTickStart = android.os.SystemClock.elapsedRealtime()
                // With less than one interval left, no tick is reported; the next message is timed
                // to land on the deadline and take the finish path.
                if (millisLeft < timer.interval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft)
                } else {
                    val listenerLocal = timer.listener
                    // Send the next message relative to when this tick started to compensate for clock drift.
                    listenerLocal!!.onTick(millisLeft)
                    var currTime = android.os.SystemClock.elapsedRealtime()
                    // Measured from when this tick began: interval 1000, start 5000, onTick
                    // returns at 5300 gives 700; if onTick returns at 7300, -1300 becomes 700
                    // after two additions, skipping missed ticks.
                    var delay = lastTickStart + timer.interval - currTime
                    while (delay < 0) delay += timer.interval
                    // A paused timer stops rescheduling itself; resuming has to post a new
                    // message.
                    if (!timer.paused) {
                        sendMessageDelayed(obtainMessage(1), delay)
                    }
                }
            }
        }
    }

    private fun drainQueuedEvents(message: Message) {
        if (message.what != 1) {
            super.handleMessage(message)
            return
        }
        val queue = target as EventQueue
        var _tmpQueue = arrayOf<IntParser>()
        do {
            // Copies and clears the queue under queue.lock so producers can keep adding while the
            // snapshot is used; an empty queue returns from the method at once.
            val size: Int = synchronized(queue.lock) {
                val s = queue.queue.size
                if (s <= 0) return
                _tmpQueue = queue.queue.toTypedArray()
                queue.queue.clear()
                s
            }
        } while (size <= 0)
        val currentInt = _tmpQueue[0]
        throw NullPointerException()
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {
                val timer = target as CountdownTimer
                synchronized(timer) {
                    // A paused timer keeps its time left in remainingMillis; otherwise it is
                    // derived from the stopTime deadline and clamped at zero.
                    var millisLeft = timer.remainingMillis
                    if (millisLeft <= 0) {
                        millisLeft = timer.stopTime - android.os.SystemClock.elapsedRealtime()
                        if (millisLeft < 0) millisLeft = 0
                    }
                    if (millisLeft <= 0) {
                        timer.handler.removeMessages(1)
                        timer.onFinish()
                    } else if (millisLeft < 10) {
                        val deadline = timer.handler
                        deadline.sendMessageDelayed(deadline.obtainMessage(1), millisLeft)
                    } else {
                        val last = android.os.SystemClock.elapsedRealtime()
                        timer.onTick(millisLeft)
                        // Subtracts the time onTick took: 3 ms gives a 7 ms delay; 23 ms gives
                        // -13, raised by 10s to 7.
                        var baseDelay = (10 - (android.os.SystemClock.elapsedRealtime() - last))
                        while (baseDelay < 0) baseDelay += 10
                        val deadline = timer.handler
                        deadline.sendMessageDelayed(deadline.obtainMessage(1), baseDelay)
                    }
                }
            }

            1 -> {
                // These are the DialogInterface button constants; obj carries the click listener
                // and target weakly holds the dialog, which is passed as null once collected.
                when (message.what) {
                    -3, -2, -1 -> {
                        (message.obj as DialogInterface.OnClickListener).onClick(
                            (target as WeakReference<Any?>).get() as DialogInterface?,
                            message.what
                        )
                    }

                    1 -> (message.obj as DialogInterface).dismiss()
                }
            }

            2 -> {
                val wrapper = target as CodecWrapper
                var reqObj: BufferRequest? = null
                // what selects plain input, secure input, callback drain or parameter update.
                when (message.what) {
                    0 -> {
                        reqObj = message.obj as BufferRequest
                        val idx = reqObj.index
                        val sz = reqObj.size
                        val pts = reqObj.presentationTimeUs
                        val flags = reqObj.flags
                        try {
                            wrapper.mediaCodec.queueInputBuffer(idx, 0, sz, pts, flags)
                        } catch (e: RuntimeException) {
                            val current = wrapper.error
                            // Keeps only the first error: the loop ends once any error is stored,
                            // so later failures are dropped.
                            while (!current.compareAndSet(null, e)) {
                                if (current.get() != null) break
                            }
                        }
                    }

                    1 -> {
                        reqObj = message.obj as BufferRequest
                        val i = reqObj.index
                        val c = reqObj.cryptoInfo
                        val t = reqObj.presentationTimeUs
                        val f = reqObj.flags
                        try {
                            // Secure queueing is serialized across all wrappers through the shared
                            // CodecWrapper.lock.
                            synchronized(CodecWrapper.lock) {
                                wrapper.mediaCodec.queueSecureInputBuffer(i, 0, c, t, f)
                            }
                        } catch (e: RuntimeException) {
                            val current = wrapper.error
                            while (!current.compareAndSet(null, e)) {
                                if (current.get() != null) break
                            }
                        }
                    }

                    2 -> wrapper.callback.drain()
                    3 -> {
                        val parameters = message.obj as Bundle
                        try {
                            wrapper.mediaCodec.setParameters(parameters)
                        } catch (e: RuntimeException) {
                            val current = wrapper.error
                            while (!current.compareAndSet(null, e)) {
                                if (current.get() != null) break
                            }
                        }
                    }

                    else -> {
                        // An unknown request code is recorded as an error whose message is that
                        // code.
                        val error = IllegalStateException(message.what.toString())
                        val current = wrapper.error
                        while (!current.compareAndSet(null, error)) {
                            if (current.get() != null) break
                        }
                    }
                }
                // Only input requests set reqObj; each is returned to the shared pool for reuse
                // whether queueing succeeded or not.
                if (reqObj != null) {
                    synchronized(CodecWrapper.pool) {
                        CodecWrapper.pool.add(reqObj)
                    }
                }
            }

            3 -> {
                handleTimerTick(message)
            }

            4 -> {
                if (message.what == 3) {
                    // A missing bundle or key yields an empty string rather than skipping the
                    // update.
                    val extra = message.data?.getString("SessionUpdateExtra") ?: ""
                    Log.d("SessionLifecycleClient", "Session update received.")
                    val dispatcher = target as CoroutineContext
                    // A new scope per message; the handler returns without waiting for
                    // handleSessionUpdate.
                    val scope = CoroutineScope(dispatcher)
                    scope.launch {
                        handleSessionUpdate(extra)
                    }
                } else {
                    Log.w(
                        "SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: $message"
                    )
                    // Other codes are logged and passed to the base Handler.
                    super.handleMessage(message)
                }
            }
            5 -> { // EventQueue drain
                drainQueuedEvents(message)
            }
            else -> {
                if (message.what == 1) {
                    val manager = target as EventManager
                    // Repeats until pending is empty, so intents queued while receivers run are
                    // delivered within the same message.
                    while (true) {
                        var snapshot: Array<ServiceHolder> = arrayOf()
                        val count: Int
                        synchronized(manager.lock) {
                            count = manager.pending.size
                            // Leaves only the synchronized block; the zero count then breaks the
                            // outer loop.
                            if (count <= 0) return@synchronized

                            snapshot = manager.pending.toTypedArray<ServiceHolder>()
                            manager.pending.clear()
                        }
                        if (count <= 0) break // Exit if no more items

                        // Each holder pairs an Intent in primary with a list of ReceiverRecord in
                        // secondary; receivers run outside the lock with the manager's context.
                        for (idx in 0 until count) {
                            val holder = snapshot[idx]
                            val receiverCount = (holder.secondary as ArrayList<*>).size
                            for (rIdx in 0 until receiverCount) {
                                val binding = (holder.secondary as ArrayList<*>)[rIdx] as ReceiverRecord
                                binding.receiver.onReceive(
                                    manager.context,
                                    holder.primary as Intent?
                                )
                            }
                        }
                    }
                } else {
                    // Codes other than 1 go to the base Handler.
                    super.handleMessage(message)
                }
            }
        }
    }
}
