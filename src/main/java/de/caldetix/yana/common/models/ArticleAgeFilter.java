package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * A common {@link Function} that can be used to transform articles
 * into boolean values, whether the article's age is within a certain
 * timespan or not.
 */
public class ArticleAgeFilter implements Function<Article,Boolean> {

    private final long mMaxAgeInMillis;
    private final ITimeProvider mTimeProvider;

    public ArticleAgeFilter(final long maxAge,
                            final TimeUnit timeUnit,
                            final ITimeProvider timeProvider){
        // The age is converted once to milliseconds so apply compares straight against nowMillis;
        // for example, 2 HOURS becomes 7200000.
        mMaxAgeInMillis = TimeUnit.MILLISECONDS.convert(maxAge, Preconditions.get(timeUnit));
        mTimeProvider = Preconditions.get(timeProvider);
    }

    /**
     * Checks against internal preset, whether the article fits inside the window
     * or not.
     * @param article the data to filter.
     * @return true, when insided window
     */
    @Override
    public Boolean apply(Article article) {
        // An article without a timestamp is never inside the window and yields false.
        return Option.ofObj(Preconditions.get(article).getTimestamp())
                .map(timestamp -> isInsideWindow(mTimeProvider.nowMillis(), timestamp, mMaxAgeInMillis))
                .orDefault(() -> Boolean.FALSE);
    }

    private boolean isInsideWindow(long now, long timestamp, long windowMs) {
        // The boundary is inclusive: with now 10000 and window 3000, a timestamp of 7000 passes
        // and 6999 fails. A timestamp later than now always passes.
        return now - windowMs <= timestamp;
    }
}
