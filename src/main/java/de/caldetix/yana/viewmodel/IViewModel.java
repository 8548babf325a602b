package de.caldetix.yana.viewmodel;

import de.caldetix.yana.internal.models.IBundle;

/**
 * The state behind a view: it follows the data while the view is shown and keeps its state
 * across recreation.
 */
public interface IViewModel {

    /**
     * The state to save, to be handed back to subscribeToDataStore(state).
     */
    IBundle getCurrentState();

    /**
     * Starts following the data, from a saved state.
     */
    void subscribeToDataStore(IBundle state);

    void subscribeToDataStore();

    void unsubscribeFromDataStore();

    void dispose();
}
