package de.caldetix.yana.internal.interactors.interfaces;

import rx.Observable;

/**
 * Migration is driven by the selected edition guid passed to migrateOnce.
 */
public interface IMigrationInteractor {

    /**
     * Used to send Guid selection to open GUK database instance
     * @param selectedEdition WKT guid
     */
    Observable<Boolean> migrateOnce(final String selectedEdition);
}
