package de.caldetix.yana.internal.rx;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.time.Time;

import rx.Scheduler;
import rx.functions.Func1;

/**
 * This class is responsible for repeating stream when the error occurred.
 * The delay between subsequent retries increases linearly according to {@link LinearRetryArguments}.
 */
public class RetryWithLinearDelay extends BaseRetryWithDelay<RetryWithLinearDelay.LinearRetryArguments> {

    public RetryWithLinearDelay(final LinearRetryArguments arguments, final String taskName, final Scheduler scheduler) {
        super(arguments, taskName, scheduler);
    }

    /**
     * @return the function providing linear delays for concrete attempts.
     */
    @Override
    protected Func1<Integer, Long> getDelayProvider() {
        return new Func1<Integer, Long>() {
            // Attempt i waits i times the interval: with 500 ms, attempt 3 waits 1500 ms. Casting
            // first keeps the product in long arithmetic.
            @Override
            public Long call(final Integer i) {
                // We apply a linear delay here
                return (long)i * mArguments.intervalLength().milliseconds();
            }
        };
    }

    public static abstract class LinearRetryArguments extends BaseRetryArguments {

        public static LinearRetryArguments create(final int maxRetries, final Time intervalLength) {
            // Requiring maxRetries above zero means the unlimited fallback in BaseRetryWithDelay
            // never applies here.
            Preconditions.checkArgument(maxRetries > 0, "Max retries must be non-zero positive.");
            Preconditions.get(intervalLength);
            // A zero interval is allowed and retries without any delay.
            Preconditions.checkArgument(intervalLength.milliseconds() >= 0,
                "The length of the random interval must be >= 0.");
            return new AutoValue_RetryWithLinearDelay_LinearRetryArguments(maxRetries, intervalLength);
        }

        /**
         * The length of the linear delta of the consecutive calls.
         */
        abstract Time intervalLength();
    }
}
