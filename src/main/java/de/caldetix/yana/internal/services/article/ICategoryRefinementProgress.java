package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Provides events to notify when the Category Refinement is complete
 */
public interface ICategoryRefinementProgress {
    /**
     * In CategoryRefinementOperation this emits once per completed upload and never for a failed
     * one.
     */
    Observable<Unit> getCategoriesUploadedStream();
}
