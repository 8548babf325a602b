/*
 * Runs the Samsung Accessory agent that links the app to a Gear watch and forwards socket events
 * to an injected IGearInteractor. The constructor registers ServiceConnection as the socket class
 * and initialises the accessory SDK straight away. Only on success, or on the one SDK error
 * treated as recoverable, is the interactor injected from the application's graph and told
 * onCreate. After a peer search the first peer agent is asked for a connection, and a successful
 * response hands the socket to the interactor as an IGearConnection. The inner socket reports
 * errors, received bytes and connection loss back to the same interactor, and exposes send as an
 * Observable.
 */
package de.caldetix.yana.android.services;

import android.content.Context;
import android.os.Binder;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;

import de.caldetix.yana.android.services.interfaces.IGearConnection;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.injections.GraphInjector;
import de.caldetix.yana.internal.interactors.interfaces.IGearInteractor;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.io.IOException;
import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Service which handles all the communication with the connected gear.
 * The service handles the connection via the {@see ServiceConnection}.
 */
public final class GearWatchAndroidService extends SAAgentV2 {
    /**
     * Fixed channel passed to SASocket.send for every outgoing payload in ServiceConnection.send.
     */
    private static final int CHANNEL_ID = 1091;
    /**
     * Set only by the injection in init, and only when the SDK counted as initialised; otherwise
     * it stays null, which getGearInteractor rejects and sendNtkArticlesOnce treats as not
     * connected.
     */
    @Inject
    IGearInteractor mGearInteractor;

    /**
     * Service constructor.
     *
     * @param context a context
     */
    public GearWatchAndroidService(final Context context) {
        // Registers ServiceConnection as this agent's socket class; onServiceConnectionResponse
        // relies on the socket being of that type to obtain an IGearConnection.
        super(GearWatchAndroidService.class.getName(), context, ServiceConnection.class);

        // Initialisation and any injection both finish before the constructor returns.
        init();
    }

    /**
     * Initialisation of the Samsung Accessory.
     */
    private void init() {
        boolean wasInitialised = false;
        final SA mAccessory = new SA();
        try {
            mAccessory.initialize(getApplicationContext());
            wasInitialised = true;
        } catch (final SsdkUnsupportedException ex) {
            reportError(ex);
            // An SDK error of type 4, where an update is only recommended, still counts as
            // initialised; types 0 to 3 and any undocumented type leave the flag false.
            wasInitialised = isRecoverable(ex);
        } catch (final Exception ex) {
            // Any other failure is only logged and leaves wasInitialised false.
            Timber.e(ex, "Unable to initialise Samsung Accessory.");
        }

        // On failure nothing is injected, so later socket callbacks fail in getGearInteractor and
        // sendNtkArticlesOnce returns an empty Observable.
        if (wasInitialised) {
            Timber.d("Samsung Accessory has been initialised.");
            ((GraphInjector) this.getApplicationContext()).getGraph().inject(this);
            // The cast above needs an application context that implements GraphInjector; injection
            // must come first, because getGearInteractor rejects a null interactor.
            this.getGearInteractor().onCreate();
        } else {
            Timber.e("Samsung Accessory has not been initialised. Stopping the service.");
        }
    }

    @Override
    protected void onFindPeerAgentsResponse(
            final SAPeerAgent[] peerAgents,
            final int result) {
        // For example, a non-empty array whose first element is null gives an empty Option even
        // with result 0, which logs "Undocumented Peer Agent result: 0"; a valid agent with result
        // 1793 is not contacted, and the no-devices text is logged.
        Timber.d("Response from Peer Agent: %d", result);
        // Only the first peer agent is ever used. With a null or empty array nothing is connected,
        // and the reason for the result code is logged.
        if (peerAgents == null || peerAgents.length == 0) {
            Timber.d(GearWatchAndroidService.getPeerAgentError(result));
            return;
        }

        // A result of 0 means a peer agent was found
        Option.ofObj(peerAgents[0])
              .filter(e -> result == 0)
              .matchAction(e -> requestServiceConnection(e),
                           () -> Timber.d(GearWatchAndroidService.getPeerAgentError(result)));
    }

    /**
     * Turns the two documented no-peer codes into readable text and every other code, including 0,
     * into a generic message; failed connection responses reuse the same mapping.
     */
    private static String getPeerAgentError(final int result) {
        switch (result) {
            case 1793:
                return "No Accessory Peer Agents were found because no Accessory Devices are "
                       + "connected.";
            case 1794:
                return "No Accessory Peer Agents were found because no matching Accessory Peer Agents exist on "
                       + "connected Accessory Devices.";
            default:
                return "Undocumented Peer Agent result: " + result;
        }
    }

    @Override
    protected void onServiceConnectionRequested(
            final SAPeerAgent peerAgent) {
        // The SDK's default handling of the incoming request runs first; this override only adds
        // the log line.
        super.onServiceConnectionRequested(peerAgent);
        Timber.d("Service Connection from watch has been accepted from: %s", peerAgent);
    }

    @Override
    protected void onServiceConnectionResponse(
            final SAPeerAgent peerAgent,
            final SASocket connection,
            final int result) {
        // Only result 0 counts as success; the socket is wrapped in an Option narrowed to
        // IGearConnection, so the interactor receives an Option rather than the raw socket.
        if (result == 0) {
            this.getGearInteractor().onConnected(Option.ofObj(connection)
                                                       .ofType(IGearConnection.class));
        } else {
            // Any non-zero code is logged through the peer-search mapping; for example, 1794
            // yields the no-matching-agents text.
            Timber.e(GearWatchAndroidService.getPeerAgentError(result));
        }
    }

    @Override
    protected void onAuthenticationResponse(
            final SAPeerAgent peerAgent,
            final SAAuthenticationToken authToken,
            final int error) {
        super.onAuthenticationResponse(peerAgent, authToken, error);
        Timber.d("Authentication response: %s  %s %d", peerAgent, authToken, error);
    }

    @Override
    protected void onError(
            final SAPeerAgent peerAgent,
            final String errorMessage,
            final int errorCode) {
        // The SDK's default error handling runs before the extra log line.
        super.onError(peerAgent, errorMessage, errorCode);
        Timber.d("Error occurred: %s  %s %d", peerAgent, errorMessage, errorCode);
    }

    /**
     * Reports error which occurred caused by the {@see SsdkUnsupportedException}.
     *
     * @param error Error
     */
    private static void reportError(final SsdkUnsupportedException error) {
        // Must be non-null before getType() is read below.
        Preconditions.checkNotNull(error, "Error cannot be null.");
        Timber.e(error, "Unable to initialise Samsung Accessory.");
        // Types 0 and 1 share one message; of all these cases, only type 4 is later treated as
        // recoverable by isRecoverable.
        switch (error.getType()) {
            case 0:
            case 1:
                Timber.e("Device is not supported.");
                break;
            case 2:
                Timber.e("You need to install Samsung Accessory SDK to use this application.");
                break;
            case 3:
                Timber.e("You need to update Samsung Accessory SDK to use this application.");
                break;
            case 4:
                Timber.e(
                        "We recommend that you update your Samsung Accessory SDK before using this application.");
                break;
            default:
                Timber.e("Not documented Samsung Accessory SDK error: %d", error.getType());
                break;
        }
    }

    /**
     * Describes whether error is recoverable or not.
     *
     * @param error Error
     *
     * @return {@code true} if error is recoverable, {@code false} otherwise
     */
    private static boolean isRecoverable(final SsdkUnsupportedException error) {
        Preconditions.checkNotNull(error, "Error cannot be null.");
        // Only type 4 lets init go on; for example, type 3 (update required) returns false, and
        // nothing is injected.
        return error.getType() == 4;
    }

    /**
     * Returns a Gear Interactor.
     *
     * @return a Gear Interactor.
     */
    private IGearInteractor getGearInteractor() {
        // Guards every path that needs the interactor; the field is null when SDK initialisation
        // failed and injection was skipped.
        Preconditions.checkState(mGearInteractor != null, "Gear Interactor cannot be null.");
        return mGearInteractor;
    }

    /**
     * Throws UnsupportedOperationException on every call instead of returning an Observable; the
     * no-argument sendNtkArticlesOnce is the variant that actually sends.
     */
    public Observable<Unit> sendNtkArticlesOnce(final Collection<Article> articles) {
        throw new UnsupportedOperationException("Article collection is not supported.");
    }

    /**
     * Like the method above, this throws on every call and never returns an Observable.
     */
    public Observable<Unit> sendNtkArticleCountOnce(final int unseenItemsCount) {
        throw new UnsupportedOperationException("Article collection is not supported.");
    }

    /**
     * Sends NTK new articles to the Gear Watch.
     *
     * @return {@link Observable} that emits once the articles were sent to the Gear,
     *         or an empty one if the Gear is not connected.
     */
    public Observable<Unit> sendNtkArticlesOnce() {
        Timber.d("Send new NTK articles to the Gear.");
        // Reads the field directly instead of going through getGearInteractor, so a missing
        // interactor yields an empty Observable rather than an exception.
        return Option.ofObj(mGearInteractor)
                     .match(IGearInteractor::sendArticlesToGearOnce, () -> {
                         Timber.w("Gear is not connected.");
                         return Observable.empty();
                     });
    }

    /**
     * Local binder to bind the service.
     */
    public class LocalBinder extends Binder {
        /**
         * Gets the service this binder belongs to.
         *
         * @return The Gear watch service.
         */
        public GearWatchAndroidService getService() { return GearWatchAndroidService.this; }
    }

    /**
     * Gear Watch socket connection.
     */
    @SuppressWarnings("WeakerAccess")
    public class ServiceConnection extends SASocket implements IGearConnection {
        /**
         * Constructor for the socket communication with the Gear.
         */
        public ServiceConnection() {
            super(ServiceConnection.class.getName());
        }

        @Override
        public void onError(
                final int channelId,
                final String errorMessage,
                final int errorCode) {
            // All socket callbacks route through getGearInteractor, so they fail if the outer
            // service was never injected.
            GearWatchAndroidService.this.getGearInteractor()
                                        .onError(channelId, errorMessage, errorCode);
        }

        @Override
        public void onReceive(
                final int channelId,
                final byte[] data) {
            // Received bytes are wrapped in an Option, so a null array reaches the interactor as
            // an empty Option.
            GearWatchAndroidService.this.getGearInteractor()
                                        .onReceiveData(channelId, Option.ofObj(data));
        }

        @Override
        protected void onServiceConnectionLost(final int reason) {
            GearWatchAndroidService.this.getGearInteractor()
                                        .onConnectionLost(reason);
        }

        @Override
        public Observable<Unit> send(final byte[] data) {
            // Null data fails at call time, before any Observable is created.
            Preconditions.checkNotNull(data, "Byte data cannot be null.");

            // Nothing is sent until subscription, and each new subscriber sends the payload again.
            return Observable.create(subscriber -> {
                // A subscriber that has already unsubscribed causes no write and receives no
                // events.
                if (subscriber.isUnsubscribed()) { return; }

                try {
                    // Locks on the outer service, so concurrent sends through the same service are
                    // written one at a time.
                    synchronized (GearWatchAndroidService.this) {
                        this.send(CHANNEL_ID, data);
                    }
                    // Emits Unit.DEFAULT once and completes, but only after the write returned
                    // without an IOException.
                    subscriber.onNext(Unit.DEFAULT);
                    subscriber.onCompleted();
                } catch (IOException ex) {
                    // The IOException is wrapped with a message, keeps the original as its cause,
                    // and is delivered as onError.
                    subscriber.onError(new IOException("Unable to send data to Gear.",
                                                       ex));
                }
            });
        }
    }
}
