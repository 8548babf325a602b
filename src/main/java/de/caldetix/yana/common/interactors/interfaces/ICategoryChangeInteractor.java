/*
 * Yields an updated Category for a category id, either from a pending Single of the category or
 * from a selected flag.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.beans.Category;

import rx.Single;

public interface ICategoryChangeInteractor {

    Single<Category> getUpdatedCategory(final String sCategoryId,
                                        final Single<Category> category);

    Single<Category> getUpdatedCategory(String sCategoryId, boolean bSelected);
}
