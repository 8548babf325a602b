/*
 * Specializes IStore for Category values without adding members of its own.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.beans.Category;

public interface ICategoryStore extends IStore<Category> {
}
