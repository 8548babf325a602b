/*
 * Declares one interactor whose stream emits a Unit for a given content language.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;

public interface INtkUpdateInteractor
{
    Observable<Unit> notifyStream(String contentLanguage);
}
