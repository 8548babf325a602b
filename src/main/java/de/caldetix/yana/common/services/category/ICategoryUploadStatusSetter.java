package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.services.categories.CategoryUploadFailure;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Write side only: callers push the upload status but cannot read it back here.
 */
public interface ICategoryUploadStatusSetter {
    /**
     * Sets the current CategoryUpload
     *
     * @param categoryUploadStatus the optional CategoryUploadFailure
     */
    void setCategoryUploadStatus(final Option<CategoryUploadFailure> categoryUploadStatus);
}
