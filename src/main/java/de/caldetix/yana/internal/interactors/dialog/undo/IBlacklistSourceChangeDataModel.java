package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * An implementer changes the {@link de.caldetix.yana.internal.beans.Source}'s state to
 * blacklisted.
 * <p>
 * It will only apply this change on request and also offers the same way to undo this decision.
 */
public interface IBlacklistSourceChangeDataModel {
    /**
     * Initiates the blacklisting action
     *
     * @param source the source that's blacklisted state is changed.
     * @param evokeApply will apply the changes only when evoked.
     * @return the publicly exposed {@link Observable} that may be used to observe additional state.
     */
    Observable<Unit> initiate(final Source source,
                              final String id,
                              final String title,
                              final Observable<Unit> evokeApply);

    /**
     * Changes the {@link Source}'s state to _not_ blacklisted.
     */
    void undo(final Source source);

    /**
     * @return the publicly exposed {@link Observable} that may be used to observe additional state.
     */
    Observable<UndoableAction<Source>> getUndoableActionStream();
}
