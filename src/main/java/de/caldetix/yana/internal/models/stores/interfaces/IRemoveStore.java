package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.models.Id;

/**
 * Deletion half of a store; IStore combines it with puts and queries by id.
 */
public interface IRemoveStore {
    /**
     * Removes the item with the given id.
     * @param id id of the item to delete.
     */
    void remove(Id id);
}
