package de.caldetix.yana.internal.authentication.facebook.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Keeps track of Facebook access token refreshes
 */
public interface IFacebookRefreshTokenInteractor {

    /**
     * Provides a stream which stores the current timestamp in the preferences
     * whenever an access token is emitted
     * @return unit observable
     */
    Observable<Unit> updateRefreshTimeStream();

    /**
     * Provides a stream which broadcasts refresh trigger event
     * using predefined interval
     * @return refresh trigger observable
     */
    Observable<Unit> refreshDataNotificationStream();
}
