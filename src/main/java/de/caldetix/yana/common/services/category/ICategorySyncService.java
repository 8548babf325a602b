/*
 * Declares a pair of calls that bracket a category change: one given the category id, one without.
 */
package de.caldetix.yana.common.services.category;

import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.services.interfaces.IService;

public interface ICategorySyncService extends IService {

    void startedCategoryChange(final Id categoryId);

    void completedCategoryChange();
}
