package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.android.services.interfaces.IGearConnection;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * IGearInteractor interface that provides all necessary capabilities to manage interactions between the mobile and the
 * gear device.
 */
public interface IGearInteractor {
    /**
     * Will get called when this interactor is being created,
     */
    void onCreate();

    /**
     * Will get called when a connection has been established.
     *
     * @param connection the connection which is used for talking with the gear
     */
    void onConnected(final Option<IGearConnection> connection);

    /**
     * Will get called when a connection has been lost.
     *
     * @param errorCode an error code which indicates why the connection has been lost
     */
    void onConnectionLost(final int errorCode);

    /**
     * Will get called when an error occured during communication.
     *
     * @param channelId the current gear channel id
     * @param errorStr  a erorr string
     * @param errorCode an error code
     */
    void onError(final int channelId, final String errorStr, final int errorCode);

    /**
     * Sends the articles from mobile to gear once.
     */
    Observable<Unit> sendArticlesToGearOnce();

    /**
     * Will get called when data is received.
     *
     * @param channelId the channel on which the current data message was send
     * @param data      optional data which was received
     */
    void onReceiveData(final int channelId, final Option<byte[]> data);
}
