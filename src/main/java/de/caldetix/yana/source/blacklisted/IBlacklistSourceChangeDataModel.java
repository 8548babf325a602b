/*
 * Contract for running one undoable source blacklisting as an observable chain.
 */
package de.caldetix.yana.source.blacklisted;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;

public interface IBlacklistSourceChangeDataModel {
    /**
     * Emits when the blacklisting is applied, triggered by applyWhen or by the implementation's
     * own rule.
     */
    Observable<Unit> initiate(final Source source,
                              final String id,
                              final String packageName,
                              final Observable<Unit> applyWhen
    );
}
