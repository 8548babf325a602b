/*
 * Supplies the handler for Observable.retryWhen that delays each resubscription by a time growing
 * with the square of the attempt. apply numbers incoming errors 1..maxRetries by zipping them with
 * a range. concatMap then passes each number to ExponentialFunction, which waits attempt² ×
 * intervalLength on the given scheduler before emitting that number, and each emission triggers
 * one retry. RetryArguments holds and validates the retry limit and the base interval, and gives
 * them value equality.
 */
package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.time.Time

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Helper function to resubscribe with an exponential timer delay.
 * Should be used as a [Function] object for [Observable.retryWhen].
 */
class ExponentialDelay(
    private val arguments: ExponentialDelay.RetryArguments,
    val taskName: String,
    private val scheduler: Scheduler
) : Function<Observable<out Throwable>, Observable<*>> {

    /**
     * Errors are turned into a Flowable with LATEST so they can be zipped with Flowable.range.
     * Once the range of maxRetries numbers runs out, the zip completes, which ends the retrying
     * instead of resubscribing again. Because concatMap waits for each timer in turn, the log line
     * runs after the delay, just before the resubscription.
     */
    override fun apply(observable: Observable<out Throwable>): Observable<Int> {
        val maxRetries = if (arguments.maxRetries > 0) arguments.maxRetries else Int.MAX_VALUE

        // retry logic
        return observable
                .toFlowable(BackpressureStrategy.LATEST)
                .zipWith(Flowable.range(1, maxRetries), BiFunction<Throwable, Int, Int> { _, integer -> integer })
                .toObservable()
                .concatMap(ExponentialFunction(arguments.intervalLength, scheduler))
                .doOnNext { integer -> Timber.d("Task <%s> is retried for the <%s of %s> time.", taskName, integer, maxRetries) }
    }

    /**
     * Retry settings validated on construction, rejecting a non-positive retry count or a negative
     * interval length.
     */
    class RetryArguments(val maxRetries: Int, val intervalLength: Time) {
        init {
            Preconditions.checkArgument(maxRetries > 0, "Max retries must be positive.")
            Preconditions.checkArgument(Preconditions.get(intervalLength).milliseconds() >= 0, "The length of the random interval must be >= 0.")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RetryArguments) {
                return false
            }

            if (maxRetries != other.maxRetries) {
                return false
            }
            if (intervalLength != other.intervalLength) {
                return false
            }

            return true
        }

        /**
         * Combines the same two fields that equals compares, so equal instances produce equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = maxRetries
            result = 31 * result + intervalLength.hashCode()
            return result
        }

        override fun toString(): String {
            return "RetryArguments(maxRetries=$maxRetries, intervalLength=$intervalLength)"
        }
    }

    /**
     * Implements an exponentially increasing delay between retries.
     *
     *
     * Factor R (retry/error count):
     *
     * 1 => 1^2 * interval-length
     * 2 => 2^2 * interval-length
     * 3 => 3^2 * interval-length
     * [...]
     */
    private class ExponentialFunction(private val interval: Time, private val scheduler: Scheduler) : Function<Int, Observable<Int>> {

        /**
         * Example with a 250 ms interval: attempt 3 gives 3 × 250 × 3 = 2250 ms. The first factor
         * is widened to Long, so the product is computed in 64-bit arithmetic.
         */
        @Throws(Exception::class)
        override fun apply(attempt: Int): Observable<Int> {
            /*
             * NOTE:
             * The length is exponential, e.g.
             *
             * interval(length = 250ms)
             * 1 attempt => 250ms
             * 2 attempt => 1000ms
             * 3 attempt => 2250ms
             */
            var length = attempt.toLong() * interval.milliseconds() * attempt

            // Catch the case where the multiplication overflowed - do a final sanity check.
            if (length < 0L) {
                Timber.e("he interval time overflowed. The values are probably incorrect <%s>.", interval)
                // A product that wrapped to a negative value is replaced by the largest possible
                // delay, so an overflow means the longest wait rather than a negative one.
                length = Long.MAX_VALUE
            }

            // map replaces the timer's emitted 0L with the attempt number, which the retry log
            // then reports.
            return Observable.timer(length, TimeUnit.MILLISECONDS, scheduler).map { attempt }
        }
    }
}
