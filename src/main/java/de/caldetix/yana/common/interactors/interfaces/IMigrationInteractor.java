package de.caldetix.yana.common.interactors.interfaces;

import rx.Observable;

/**
 * Runs migration tasks keyed by a string id, each at most once.
 */
public interface IMigrationInteractor {

    /**
     * Starts execution of the corresponding migration task once.
     *
     * @param strTaskId The id of the migration task to be started.
     * @return The success of the execution.
     */
    Observable<Boolean> migrateOnce(String strTaskId);
}
