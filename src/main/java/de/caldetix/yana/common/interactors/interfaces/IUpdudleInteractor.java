/*
 * Exposes a stream of UpdudleGreeting values.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.beans.UpdudleGreeting;

import rx.Observable;

public interface IUpdudleInteractor {

    Observable<UpdudleGreeting> getGreetingStream();
}
