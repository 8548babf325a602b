package de.caldetix.yana.common.services.article;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * In CategoryRefinementOperation a failed upload emits nothing on this stream.
 */
public interface ICategoryRefinementProgress {

    /**
     * Triggers when the upload of the categories has been successfully finished
     *
     * @return an Observable emitting an item each time the upload has finished.
     */
    Observable<Unit> getCategoriesUploadedStream();
}
