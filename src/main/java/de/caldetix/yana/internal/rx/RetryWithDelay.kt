package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.internal.utils.time.Time

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import rx.Observable
import rx.Scheduler
import rx.functions.Func1

import timber.log.Timber

/**
 * Resubscribes after a randomized timer delay; the RxJava 1 form of [RetryWithDelayV2], for
 * [Observable.retryWhen].
 */
class RetryWithDelay(
        private val arguments: RetryArguments,
        private val scheduler: Scheduler,
        private val randomProvider: IRandomProvider) :
        Func1<Observable<out Throwable>, Observable<*>> {

    /**
     * Kept per instance, so all subscriptions sharing one instance share one retry budget.
     */
    private val retryCount = AtomicInteger(0)

    override fun call(errors: Observable<out Throwable>): Observable<*> =
        errors.switchMap { error ->
            if (retryCount.getAndIncrement() < arguments.maxRetries) {
                val delayBase = arguments.retryDelay.milliseconds()
                val delay = delayBase + (randomProvider.nextDouble() *
                        (arguments.retryDelay.add(arguments.intervalLength).milliseconds() - delayBase)).toLong()
                Observable.timer(delay, TimeUnit.MILLISECONDS, scheduler)
            } else {
                Timber.w(error, "Giving up retrying.")
                Observable.error<Any>(error)
            }
        }

    class RetryArguments(val maxRetries: Int, val retryDelay: Time, val intervalLength: Time) {
        companion object {

            /**
             * @param maxRetries The maximum number of retries.
             * @param retryDelay The lower end of the delay before a retry.
             * @param intervalLength The length of the random interval added to the lower end.
             */
            @JvmStatic
            fun create(maxRetries: Int, retryDelay: Time, intervalLength: Time): RetryArguments {
                Preconditions.checkArgument(maxRetries > 0, "Max retries must be > 0.")
                Preconditions.checkArgument(retryDelay.milliseconds() >= 0, "the lower range of the random interval delay must be >= 0.")
                Preconditions.checkArgument(intervalLength.milliseconds() >= 0, "the length of the random interval must be >= 0.")
                return RetryArguments(maxRetries, retryDelay, intervalLength)
            }

            /**
             * Five retries, each after 2 s.
             */
            @JvmStatic
            fun createDefault(): RetryArguments = create(5, Seconds.seconds(2), Seconds.seconds(0))
        }
    }
}
