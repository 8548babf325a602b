package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Interface for data model class for blacklisting/undo changes of a source.
 */
public interface IBlacklistSourceChangeDataModel {

    /**
     * Initiates blacklisting for input source.
     *
     * @param source      The source.
     * @param id          Id of trigger.
     * @param title       Title of trigger.
     * @param applyStream The apply stream that will allow applying undoable action immediately.
     * @return The blacklisting observable.
     */
    Observable<Unit> initiate(Source source, String id, String title, Observable<Unit> applyStream);

    /**
     * Requests undo of blacklisted source.
     *
     * @param source The source which blacklisting to undo.
     */
    void undo(Source source);

    /**
     * Gives an option to listen for blacklist source changes.
     *
     * @return The undoable action stream.
     */
    Observable<UndoableAction<Source>> getUndoableActionStream();
}
