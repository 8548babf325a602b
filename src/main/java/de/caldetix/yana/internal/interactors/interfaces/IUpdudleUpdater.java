package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Updater that is used to notify the view model that Updudle should be updated
 */
public interface IUpdudleUpdater {

    /**
     * Used to return stream that notifies when update event is triggered
     */
    Observable<Unit> updateStream();
}
