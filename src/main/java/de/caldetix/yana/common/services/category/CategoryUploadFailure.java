/*
 * Callers build failures only through create, which passes both values to the generated class.
 * That class rejects nulls and supplies equality by value.
 */
package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class CategoryUploadFailure {
    /**
     * Throws NullPointerException if either argument is null.
     */
    public static CategoryUploadFailure create(final FetchOrUploadErrorType errorType,
                                               final Option<Trigger> trigger) {
        return new AutoValue_CategoryUploadFailure(errorType, trigger);
    }

    public abstract FetchOrUploadErrorType errorType();
    public abstract Option<Trigger> trigger();
}
