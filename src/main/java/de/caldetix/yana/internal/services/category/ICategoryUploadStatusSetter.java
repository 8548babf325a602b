/*
 * Write side of the category upload status, which publishes an optional upload failure.
 */
package de.caldetix.yana.internal.services.category;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

public interface ICategoryUploadStatusSetter {
    void setCategoryUploadStatus(@NonNull final Option<CategoryUploadFailure> options);
}
