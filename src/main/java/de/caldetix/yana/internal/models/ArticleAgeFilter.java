/*
 * Predicate for RxJava filter that keeps an article only when its timestamp lies within a maximum
 * age of the current time. The maximum age is fixed at construction, while the time is read anew
 * on each call.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

public class ArticleAgeFilter implements Func1<Article, Boolean> {
    private final ITimeProvider mTimeProvider;
    private final long mMaxAgeInMillis;

    public ArticleAgeFilter(long maxAge,
                            TimeUnit unit,
                            ITimeProvider timeProvider) {
        // Converting once to milliseconds lets every call compare raw millisecond values.
        // TimeUnit.convert saturates at Long.MAX_VALUE for very large ages.
        mMaxAgeInMillis = TimeUnit.MILLISECONDS.convert(maxAge, Preconditions.get(unit));
        mTimeProvider = Preconditions.get(timeProvider);
    }

    /**
     * An article whose timestamp holds no value falls through to the default supplier and is
     * rejected with false.
     */
    @Override
    public Boolean call(final Article article) {
        return Preconditions.get(article).timestamp()
                .map(timestamp -> isInsideWindow(mTimeProvider.nowMillis(),
                        timestamp,
                        mMaxAgeInMillis))
                .orDefault(() -> false);
    }

    /**
     * The lower bound is inclusive. With maxAge 7,200,000 and now 10,000,000 the cutoff is
     * 2,800,000, so a timestamp of 2,800,000 passes, 2,799,999 fails, and future timestamps pass.
     */
    private static boolean isInsideWindow(final long now,
                                          final long timestamp,
                                          final long maxAge) {
        return now - maxAge <= timestamp;
    }
}
