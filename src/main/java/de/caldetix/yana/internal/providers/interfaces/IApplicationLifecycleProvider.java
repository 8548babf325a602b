/*
 * Exposes the application lifecycle as an Observable of three states: foreground, background and
 * destroyed.
 */
package de.caldetix.yana.internal.providers.interfaces;

import rx.Observable;

public interface IApplicationLifecycleProvider {
    enum ApplicationState {
        FOREGROUND,
        BACKGROUND,
        DESTROYED
    }

    Observable<ApplicationState> getApproximatedLifecycleOnceAndStream();
}
