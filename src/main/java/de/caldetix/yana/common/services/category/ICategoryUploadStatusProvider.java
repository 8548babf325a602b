package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * Get a failure, if any, when uploading latest category changes
 */
public interface ICategoryUploadStatusProvider {
    /**
     * An emitted empty Option means the latest category upload has no failure.
     */
    Observable<Option<CategoryUploadFailure>> getCategoryUploadStatusStream();
}
