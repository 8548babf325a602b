/*
 * Counts down totalMillis on the constructing thread's Looper, with onTick and onFinish driven by
 * a kind-0 DispatchHandler sending message 1. Calling resume() turns the pending remainingMillis
 * into an absolute stopTime deadline and posts the first tick. Calling pause() stores the time
 * left back into remainingMillis and cancels queued ticks, so a later resume() continues from
 * there.
 */
package ads.vast

abstract class CountdownTimer(var totalMillis: Long) {
    var stopTime: Long = 0

    /**
     * Kind 0 makes the handler run this timer's tick loop; construction throws if the current
     * thread has no Looper.
     */
    val handler: DispatchHandler = DispatchHandler(this, android.os.Looper.myLooper()!!, 0)
    var remainingMillis: Long = 0

    @Synchronized
    fun start() {
        if (totalMillis <= 0) this.onFinish() else remainingMillis = totalMillis
        this.resume()
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()
    fun pause() {
        if (remainingMillis > 0) return

        var remaining = remainingMillis
        if (remaining <= 0) {
            remaining = stopTime - android.os.SystemClock.elapsedRealtime()

            if (remaining < 0) {
                remaining = 0
            }
        }
        remainingMillis = remaining
        val deadline = handler
        val cancel = deadline

        cancel.removeMessages(1)
    }

    fun resume() {
        if (remainingMillis > 0) {
            totalMillis = remainingMillis
            // For example, 5000 ms left at clock 100000 sets stopTime to 105000.
            stopTime = android.os.SystemClock.elapsedRealtime() + totalMillis
            val deadline = handler
            val cancel = deadline
            deadline.sendMessage(cancel.obtainMessage(1))
            remainingMillis = 0
            return
        }
        return
    }
}
