/*
 * Exposes an update stream of Unit items, which signal only that an update happened.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IUpdudleUpdater {

    Observable<Unit> updateStream();
}
