package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * This class is responsible for repeating stream when the error occurred.
 */
public abstract class BaseRetryWithDelay<T extends BaseRetryWithDelay.BaseRetryArguments> implements
        Func1<Observable<? extends Throwable>, Observable<?>> {

    private final String mTaskName;
    private final Scheduler mScheduler;
    protected final T mArguments;

    /**
     * Initializes base object for retry with delay governs scheduling the next attempt.
     * @param arguments defines parameters for scheduling.
     * @param taskName the name of the operation to repeat.
     * @param scheduler is used while scheduling the next attempt.
     */
    public BaseRetryWithDelay(final T arguments, final String taskName, final Scheduler scheduler) {
        mArguments = Preconditions.get(arguments);
        mTaskName = Preconditions.get(taskName);
        mScheduler = Preconditions.get(scheduler);
    }

    /**
     * The actual subscription method.
     * @param errors is the stream of errors preferably prior this delay.
     * @return the stream continuates.
     */
    @Override
    public Observable<Integer> call(final Observable<? extends Throwable> errors) {

        // Zero or negative maxRetries means retrying without a practical limit.
        final int maxRange = maxRange(mArguments);

        // concatMap keeps attempts in order: the next error's delay only starts after the current
        // timer has fired.
        return errors

        // Each error is paired with its attempt number; the stream ends after maxRange attempts.
        .zipWith(Observable.range(1 , maxRange), new Func2<Throwable, Integer, Integer>() {
            @Override
            public Integer call(final Throwable throwable, final Integer i) {
                return i;
            }
        })
        .concatMap(new DelayFunction(getDelayProvider(), mScheduler))
        .doOnNext(new Action1<Integer>() {
            @Override
            public void call(final Integer attempt) {
                Timber.d("Task <%s> is retried for the <%s of %s> time.",
                        mTaskName,
                        attempt,
                        maxRange);
            }
        });
    }

    /**
     * The provider of the concrete delay values to certain attempt;
     * @return the function providing delays for concrete attempts.
     */
    protected abstract Func1<Integer, Long> getDelayProvider();

    /**
     * With start 1 and count Integer.MAX_VALUE the range ends exactly at Integer.MAX_VALUE, so the
     * fallback stays within int.
     */
    private static int maxRange(final BaseRetryArguments arguments) {
        return arguments.maxRetries() > 0
                ? arguments.maxRetries()
                : Integer.MAX_VALUE;
    }

    public static abstract class BaseRetryArguments {
        abstract public int maxRetries();
    }

    /**
     * Turns an attempt number into a timer that emits that same number after the computed delay in
     * milliseconds.
     */
    private final static class DelayFunction implements Func1<Integer, Observable<Integer>> {

        private final Func1<Integer, Long> mFunc;
        private final Scheduler mScheduler;

        /**
         * @param func is the delay provided.
         * @param scheduler is used for scheduling.
         */
        private DelayFunction(final Func1<Integer, Long> func, final Scheduler scheduler) {
            mFunc = Preconditions.get(func);
            mScheduler = Preconditions.get(scheduler);
        }

        @Override
        public Observable<Integer> call(final Integer attempt) {

            /* Depending on the interval provided a long overflow may occur.
             * In this case the MAX_VALUE is used.
             */
            long time = mFunc.call(attempt);

            // If overflow occurred.
            if (time < 0) {
                Timber.e("The interval time overflowed. The values are probably incorrect.");
                // A negative value is replaced so the timer is never handed a negative delay.
                time = Long.MAX_VALUE;
            }

            return Observable.timer(time, TimeUnit.MILLISECONDS, mScheduler)
                    .map(new Func1<Long, Integer>() {
                        // The timer's tick value is discarded; downstream sees the attempt number
                        // instead.
                        @Override
                        public Integer call(final Long along) {
                            return attempt;
                        }
                    });
        }
    }
}
