package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.internal.utils.time.Time

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.reactivestreams.Publisher

import timber.log.Timber

/**
 * Helper function to resubscribe with a randomized timer delay.
 * Should be used as a [Function] object for [Flowable.retryWhen].
 */
class RetryWithDelayV2(
        private val arguments: RetryArguments,
        private val scheduler: Scheduler,
        private val randomProvider: IRandomProvider) :
        Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * Kept per instance and never reset, so all subscriptions sharing one instance share one retry
     * budget.
     */
    private val retryCount = AtomicInteger(0)

    override fun apply(t: Flowable<Throwable>): Publisher<*> =
        t.switchMap {
            when {
                // Compares the value before incrementing: with maxRetries 5, errors 1 to 5 retry
                // and the 6th is rethrown.
                retryCount.getAndIncrement() < arguments.maxRetries -> {
                    val delayBase = arguments.retryDelay.milliseconds()
                    // Equals retryDelay plus nextDouble times intervalLength, e.g. 2000 ms + 0.25
                    // × 1000 ms = 2250 ms.
                    val delay = delayBase + (randomProvider.nextDouble() *
                            (arguments.retryDelay.add(arguments.intervalLength).milliseconds() - delayBase)).toLong()
                    // The timer's single emission makes retryWhen resubscribe.
                    Flowable.timer(delay, TimeUnit.MILLISECONDS, scheduler)
                }
                else -> {
                    Timber.w(it,"Giving up retrying.")
                    // Passing the error on ends retryWhen with that error downstream.
                    Flowable.error<Any>(it)
                }
            }
        }

    /**
     * The constructor does no range checks; create applies them.
     */
    class RetryArguments(val maxRetries: Int, val retryDelay: Time, val intervalLength: Time) {
        companion object {
            /**
             * Creates a new set of arguments.
             * @param maxRetries The maximum number of retries.
             * @param retryDelay The lower range of the timer periods for the next retry.
             * @param intervalLength The length of the random interval added to the lower range.
             * @return A set of arguments.
             */
            fun create(maxRetries: Int, retryDelay: Time, intervalLength: Time): RetryArguments {
                Preconditions.checkArgument(maxRetries > 0, "Max retries must be > 0.")
                Preconditions.checkArgument(retryDelay.milliseconds() >= 0, "the lower range of the random interval delay must be >= 0.")
                Preconditions.checkArgument(intervalLength.milliseconds() >= 0, "the length of the random interval must be >= 0.")

                return RetryArguments(maxRetries, retryDelay, intervalLength)
            }

            /**
             * Creates a default retry argument set.
             * @return A new default retry set.
             */
            fun createDefault(): RetryArguments {
                // Five retries at a fixed 2 s, since a zero interval length leaves no random
                // spread.
                return create(5, RETRY_DELAY, RETRY_INTERVAL_LENGTH)
            }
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
            if (retryDelay != other.retryDelay) {
                return false
            }
            if (intervalLength != other.intervalLength) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = maxRetries
            result = 31 * result + retryDelay.hashCode()
            result = 31 * result + intervalLength.hashCode()
            return result
        }

        override fun toString(): String {
            return "RetryArguments(maxRetries=$maxRetries, retryDelay=$retryDelay, intervalLength=$intervalLength)"
        }
    }

    private companion object {
        val RETRY_DELAY = Seconds.seconds(2)
        val RETRY_INTERVAL_LENGTH = Seconds.seconds(0)
    }
}
