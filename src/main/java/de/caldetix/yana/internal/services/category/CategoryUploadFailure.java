/*
 * Immutable value describing a failed category upload, made up of an error type and an optional
 * trigger. create builds the concrete instance, which refuses null for either argument.
 */
package de.caldetix.yana.internal.services.category;

import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class CategoryUploadFailure {

    public abstract FetchOrUploadErrorType errorType();
    public abstract Option<Trigger> trigger();

    public static CategoryUploadFailure create(final FetchOrUploadErrorType errorType,
                                               final Option<Trigger> trigger) {
        return new AutoValue_CategoryUploadFailure(errorType, trigger);
    }
}
