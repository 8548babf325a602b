/*
 * Read side of the category upload status: a stream of optional upload failures.
 */
package de.caldetix.yana.internal.services.category;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public interface ICategoryUploadStatusProvider {
    Observable<Option<CategoryUploadFailure>> getCategoryUploadStatusStream();
}
