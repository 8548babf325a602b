package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.beans.Category;

import rx.Single;

/**
 * Used to interact with data about changing categories
 */
public interface ICategoryChangeInteractor {

    /**
     * Used to return updated category
     *
     * @param guid guid of the category that needs to be updated
     * @param wasEnabled true if category is enabled, false otherwise
     */
    Single<Category> getUpdatedCategory(final String guid, final boolean wasEnabled);

    /**
     * Used to return updated category
     *
     * @param categoryGuid guid of the category that needs to be updated
     * @param category category bean that is to be updated
     */
    Single<Category> getUpdatedCategory(final String categoryGuid,
                                        final Single<Category> category);
}
