/*
 * Exposes app update signals as an Observable carrying only Unit values.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IAppUpdateEventProvider {
    Observable<Unit> getAppUpdateInfo();
}
