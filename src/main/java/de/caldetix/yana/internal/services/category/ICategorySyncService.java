/*
 * Contract for reporting the start of a category change, with its id, and its completion, on top
 * of the IService lifecycle.
 */
package de.caldetix.yana.internal.services.category;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.services.interfaces.IService;

public interface ICategorySyncService extends IService {
    void startedCategoryChange(@NonNull final Id categoryId);
    void completedCategoryChange();
}
