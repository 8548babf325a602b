/*
 * Carries the outcome of one article-selection fetch: either a list of articles or a failure, plus
 * the fetch time and a fixed selection name. Both factories go through builder(), which presets
 * the name and an empty failure.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class SelectedArticles {

    public abstract String selectionName();
    public abstract List<SelectedArticle> selectedArticles();
    public abstract Option<SelectedArticlesFailure> failure();
    public abstract Date timestamp();

    /**
     * Success case: failure keeps the none default set by builder().
     */
    public static SelectedArticles create(final List<SelectedArticle> selectedArticles, final Date fetchTimestamp) {
        return builder()
                .timestamp(fetchTimestamp)
                .selectedArticles(selectedArticles)
                .build();
    }

    public static SelectedArticles create(
            final SelectedArticlesFailure failure,
            final Date failureTimestamp) {
        // Failure case: the article list is empty, and the given failure replaces the preset none.
        return builder()
                .timestamp(failureTimestamp)
                .selectedArticles(Collections.emptyList())
                .failure(Option.ofObj(failure))
                .build();
    }

    public static Builder builder() {
        // The presets are applied before the caller's setters, so a later selectionName or failure
        // call overrides them. timestamp and selectedArticles must still be set before build.
        return new AutoValue_SelectedArticles.Builder()
                .selectionName("selectedArticles")
                .failure(Option.none());
    }

    @AutoValue.Builder
    public interface Builder {

        Builder selectionName(String value);
        Builder selectedArticles(List<SelectedArticle> value);
        Builder timestamp(Date value);
        Builder failure(Option<SelectedArticlesFailure> failure);

        SelectedArticles build();
    }
}
