package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.beans.UpdudleGreeting;

import rx.Observable;

/**
 * Used to interact with Updudle toggle
 */
public interface IUpdudleInteractor {

    /**
     * Used to return stream with greeting and articles count of Updudle message
     */
    Observable<UpdudleGreeting> getGreetingStream();
}
