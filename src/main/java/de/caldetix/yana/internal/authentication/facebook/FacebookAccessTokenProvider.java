/*
 * Wraps the Facebook SDK access token in Option and Rx types. It offers a one-off read of the
 * current token, an Observable that emits each later token change, and a Single that asks the SDK
 * to refresh the token. The stream registers an AccessTokenTracker for each subscription and stops
 * it on unsubscribe. The refresh routes the SDK callback through RxRefreshListener into the
 * Single's emitter.
 */
package de.caldetix.yana.internal.authentication.facebook;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.FacebookException;

import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.SingleEmitter;

final class FacebookAccessTokenProvider
        implements IFacebookAccessTokenProvider {
    /**
     * Gets the current access token
     *
     * @return The access token
     */
    @Override
    public Option<AccessToken> getCurrentAccessToken() {
        return Option.ofObj(AccessToken.
                getCurrentAccessToken());
    }

    /**
     * Gets an access token stream
     */
    @Override
    public Observable<Option<AccessToken>>
    getAccessTokenStream() {
        // Each subscriber gets its own tracker; LATEST keeps only the newest token if the
        // subscriber falls behind.
        return Observable.create(
                FacebookAccessTokenProvider::
                        trackAccessTokenChanges,
                Emitter.BackpressureMode.LATEST);
    }

    /**
     * Tracks the access token changes
     *
     * @param emitter The access token stream emitter
     */
    private static void
    trackAccessTokenChanges(
            final Emitter<Option<AccessToken>> emitter) {
        try {
            final AccessTokenTracker tracker =
                    new AccessTokenTracker() {
                        @Override
                        protected void
                        onCurrentAccessTokenChanged(
                                AccessToken oldAccessToken,
                                AccessToken currentAccessToken) {
                            // This fires only on changes, so the token held at subscription time
                            // is not emitted; a null new token arrives as an empty Option.
                            emitter.onNext(Option.
                                    ofObj(currentAccessToken));
                        }
                    };
            tracker.startTracking();
            // Cancellation stops the tracker when the subscriber unsubscribes, so it does not keep
            // listening afterwards.
            emitter.setCancellation(
                    tracker::stopTracking);
        } catch (Exception e) {
            // A failure while starting the tracker ends the stream with that error instead of
            // escaping from subscribe.
            emitter.onError(e);
        }
    }

    /**
     * Requests a refreshed access token
     *
     * @return a Single which emits the new AccessToken
     */
    @Override
    public Single<AccessToken> refreshToken() {
        return Single.fromEmitter(emitter -> {
            try {
                // Runtime exceptions thrown while starting the refresh, including the null check
                // below, become an error on the Single.
                refreshToken(emitter);
            } catch (final RuntimeException exception) {
                emitter.onError(exception);
            }
        });
    }

    private void refreshToken(
            SingleEmitter<AccessToken> emitter) {
        Preconditions.checkNotNull(emitter,
                "emitter cannot be null.");
        // The call returns at once; the Single completes later, when the SDK invokes the listener.
        AccessToken.refreshCurrentAccessTokenAsync(
                new RxRefreshListener(emitter));
    }

    private static class RxRefreshListener implements
            AccessToken.AccessTokenRefreshCallback {

        private final SingleEmitter<AccessToken> mEmitter;

        RxRefreshListener(
                SingleEmitter<AccessToken> emitter) {
            mEmitter = Preconditions.get(emitter);
        }

        @Override
        public void OnTokenRefreshed(AccessToken accessToken) {
            // A success callback with a null token is still reported as an error, so the Single
            // never succeeds with null.
            Option.ofObj(accessToken).matchAction(
                    mEmitter::onSuccess,
                    () -> mEmitter.onError(new NullPointerException("AccessToken cannot be null.")));
        }

        @Override
        public void OnTokenRefreshFailed(FacebookException exception) {
            mEmitter.onError(exception);
        }
    }
}
