/*
 * Declares a stream of category upload statuses, each wrapped in an Option, so an emitted item
 * need not carry a failure.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.services.categories.CategoryUploadFailure;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

public interface ICategoryUploadStatusProvider {

    /**
     * @return stream of failed category uploads
     */
    public Observable<Option<CategoryUploadFailure>> getCategoryUploadStatusStream();

}
