/*
 * Keeps the server's copy of this device's push instance id, token and topic subscription in step
 * with the current user. Two triggers feed synchronizeStream. One is a debounced stream of user
 * emissions whose id, token or edition differ from the values last saved in preferences. The other
 * is a daily ticker whose first tick falls at a random time of day, chosen once and kept in
 * preferences. Each trigger reads the user once, uploads the data and, only on success, writes the
 * sent values back to preferences, which later change checks compare against. Failures are logged
 * and retried without ending the outer stream.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.ExponentialDelay;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Hours;
import de.caldetix.yana.internal.utils.time.Time;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.network.api.json.UserGcmData;

import io.reactivex.BackpressureStrategy;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.Single;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.get;
import static de.caldetix.yana.internal.utils.time.Days.days;
import static de.caldetix.yana.internal.utils.time.Milliseconds.milliseconds;
import static de.caldetix.yana.internal.utils.time.Seconds.seconds;
import static hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Completable;
import static hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable;
import static ix.Ix.from;
import static rx.Single.just;

public final class GcmUserInfoSynchronizer implements IGcmUserInfoSynchronizer {
    /**
     * Key passed to mSchedulers.time for the daily ticker. It is package-visible, so other code in
     * this package can name the same scheduler.
     */
    static final String SYNCHRONIZATION_DELAY = GcmUserInfoSynchronizer.class.getSimpleName() + "_"
            + "synchronization_delay";
    /**
     * Key for the scheduler that times the five-second debounce.
     */
    static final String DEBOUNCE_DELAY = GcmUserInfoSynchronizer.class.getSimpleName() + "_"
            + "debounce_delay";

    @NonNull
    private final IDataModel mDataModel;
    @NonNull
    private final IPreferenceProvider mPreferences;
    @NonNull
    private final IYanaApiGateway mYanaApi;
    @NonNull
    private final ISchedulerProvider mSchedulers;
    @NonNull
    private final IRandomProvider mRandomProvider;
    @NonNull
    private final ITimeProvider mTimeProvider;

    @Inject
    public GcmUserInfoSynchronizer(@NonNull final IDataModel dataModel,
                                   @NonNull final IPreferenceProvider preferences,
                                   @NonNull final IYanaApiGateway yanaApi,
                                   @NonNull final ISchedulerProvider schedulers,
                                   @NonNull final IRandomProvider randomProvider,
                                   @NonNull final ITimeProvider timeProvider) {
        mDataModel = get(dataModel);
        mPreferences = get(preferences);
        mYanaApi = get(yanaApi);
        mSchedulers = get(schedulers);
        mRandomProvider = get(randomProvider);
        mTimeProvider = get(timeProvider);
    }

    @Override
    @NonNull
    public Observable<Unit> synchronizeStream() {
        // switchMap drops an upload still in flight when a new trigger arrives. Each error is
        // logged and then retried. Any error that still escapes is turned by the second
        // materialize into a logged notification and filtered out, so a failed sync never ends the
        // outer stream or blocks later triggers. Only successful uploads reach the final map to
        // Unit.
        return Observable.merge(
                gcmDataChangedStream(),
                refreshTickerStream()
        ).switchMap(__ -> updateTopics()
                .materialize()
                .doOnNext(this::notifyIfError)
                .dematerialize()
                .retryWhen(retryStrategy())
                .materialize()
                .doOnNext(this::notifyIfError)
                .filter(Notification::isOnNext))
                .map(Unit::asUnit);
    }

    @NonNull
    private ExponentialDelay retryStrategy() {
        // Each retry resubscribes to updateTopics, so it reads the latest user again rather than
        // resending the data that failed.
        return new ExponentialDelay(
                ExponentialDelay.RetryArguments.create(Integer.MAX_VALUE, seconds(2)),
                "Syncing GCM topics.",
                mSchedulers.time("Syncing GCM topics")
        );
    }

    /**
     * Only logs; the notification passes on unchanged, so this can sit at both materialized points
     * in the chain.
     */
    private <T> void notifyIfError(@NonNull final Notification<T> notification) {
        if (notification.isOnError()) {
            Timber.w(notification.getThrowable(), "Unable to refresh FCM topics.");
        }
    }


    @NonNull
    private Observable<UserGcmData> updateTopics() {
        // first takes only the current user, so each trigger leads to at most one upload. When the
        // Option is empty, a message is logged, and choose unwraps the Option before the API call.
        // Preferences are written only after the upload succeeds.
        return toV1Observable(mDataModel.getUserOnceAndStream(), BackpressureStrategy.LATEST)
                .first()
                .map(this::getUserGcmData)
                .doOnNext(data -> data.ifNone(() -> Timber.i("Cannot refresh as data is incomplete.")))
                .compose(Transformers.choose())
                .flatMapSingle(this::updateGcmProperties)
                .doOnNext(this::saveGcmInfoInSharedPreferences);
    }

    @NonNull
    private Single<UserGcmData> updateGcmProperties(@NonNull final UserGcmData data) {
        // Finishes the API call first, then re-emits the same data, so exactly what was sent gets
        // saved. An API error skips the save.
        return toV1Completable(mYanaApi.updateGcmProperties(data))
                .andThen(just(data));
    }

    @NonNull
    private Option<UserGcmData> getUserGcmData(@NonNull final User user) {
        // lift pairs the instance id with the token and hands both plain strings to the builder
        // below; the subscription edition stays optional.
        return user
                .googleInstanceId()
                .lift(user.googleInstanceIdGcmToken(),
                        (googleInstanceId, googleInstanceIdToken) ->
                                getUserGcmData(
                                        user.gcmTopicSubscriptionEdition(),
                                        googleInstanceId,
                                        googleInstanceIdToken
                                ));
    }

    @NonNull
    private UserGcmData getUserGcmData(@NonNull final Option<String> gcmTopicSubscriptionEdition,
                                       @NonNull final String googleInstanceId,
                                       @NonNull final String googleInstanceIdToken) {
        // An absent or empty edition gives an empty subscription list; otherwise the list holds
        // just that edition, e.g. edition "a" gives ["a"].
        return UserGcmData.create(googleInstanceId,
                googleInstanceIdToken,
                gcmTopicSubscriptionEdition
                        .filter(s -> !s.isEmpty())
                        .map(Collections::singletonList)
                        .orDefault(Collections::emptyList));
    }

    private void saveGcmInfoInSharedPreferences(
            @NonNull final UserGcmData data) {
        Timber.i("Refreshed FCM data.");
        mPreferences.setGoogleInstanceId(data.instanceId());
        mPreferences.setGoogleInstanceIdToken(data.instanceIdToken());
        // Stores the first subscription, or an empty string when the list is empty. That matches
        // the empty default used in hasDataChange, so an absent edition does not register as a
        // change.
        mPreferences.setGcmTopicSubscriptionEdition(
                from(data.subscriptions())
                        .first("")
        );
    }

    @NonNull
    private Observable<Unit> refreshTickerStream() {
        // The first tick comes after getDelay, then one every 24 hours, on the keyed scheduler.
        // The delay is computed once, when this stream is built.
        return Observable.interval(
                getDelay().milliseconds(),
                days(1).milliseconds(),
                TimeUnit.MILLISECONDS,
                mSchedulers.time(SYNCHRONIZATION_DELAY)
        ).map(Unit::asUnit)
                .doOnNext(__ -> Timber.d("FCM timer expired. Need to refresh."));
    }

    @NonNull
    private Time getDelay() {
        // Turns the stored time-of-day offset into a wait from now. E.g. an offset of 15:00 at
        // 09:00 gives 6 hours; at 18:00 it gives minus 3 hours, which the next step moves to 21
        // hours.
        Time delay = generateDelay().subtract(milliseconds(mTimeProvider.millisSinceMidnight()));
        // Zero or negative means today's slot is now or already past, so the wait runs to
        // tomorrow's slot.
        if (delay.milliseconds() <= 0) {
            delay = delay.add(days(1));
        }
        Timber.d("Refresh token in %s hours.", Hours.from(delay).hours());
        return delay;
    }

    @NonNull
    private Time generateDelay() {
        // Reuses the saved offset when one exists; otherwise creates and saves one, so the time of
        // day stays fixed across launches.
        return mPreferences.getUserGcmInfoSyncTime()
                .orDefault(this::createAndSaveRandomDelay);
    }

    @NonNull
    private Time createAndSaveRandomDelay() {
        final Time delay = getRandomPointInNext24Hours();
        mPreferences.setUserGcmSyncTime(delay);
        return delay;
    }

    @NonNull
    private Time getRandomPointInNext24Hours() {
        // Scales the random float by a day's milliseconds, e.g. 0.5 gives 43,200,000 ms, an offset
        // of noon after midnight.
        return milliseconds(
                (long) (mRandomProvider.nextFloat() * days(1).milliseconds())
        );
    }

    @NonNull
    private Observable<Unit> gcmDataChangedStream() {
        // Passes only user emissions that differ from preferences. debounce then waits until five
        // seconds pass with no new such emission and forwards just the latest one. Because
        // preferences change only after a successful upload, later emissions keep counting as
        // changes until a sync succeeds.
        return toV1Observable(mDataModel.getUserOnceAndStream(), BackpressureStrategy.LATEST)
                .filter(this::hasDataChange)
                .debounce(5, TimeUnit.SECONDS, mSchedulers.time(DEBOUNCE_DELAY))
                .doOnNext(__ -> Timber.d("FCM data has changed. Need to refresh.")).map(Unit::asUnit);
    }

    private boolean hasDataChange(@NonNull final User user) {
        // Falls back to false when lift yields nothing, so a user without both id and token never
        // starts a sync from this stream.
        return user.googleInstanceId()
                .lift(user.googleInstanceIdGcmToken(),
            (googleInstanceId, googleInstanceIdToken) ->
                        hasDataChange(user, googleInstanceId, googleInstanceIdToken))
                .orDefault(() -> false);
    }

    private boolean hasDataChange(@NonNull final User user,
                                  @NonNull final String googleInstanceId,
                                  @NonNull final String googleInstanceIdToken) {
        return hasDataChange(
                googleInstanceId,
                googleInstanceIdToken,
                user.gcmTopicSubscriptionEdition()
                        .orDefault(() -> "")
        );
    }

    private boolean hasDataChange(@NonNull final String googleInstanceId,
                                  @NonNull final String googleInstanceIdToken,
                                  @NonNull final String gcmTopicSubscriptionEdition) {
        // Compares against the values last written by saveGcmInfoInSharedPreferences; a difference
        // in any one of the three is enough.
        return !googleInstanceId.equals(mPreferences.getGoogleInstanceId())
                || !googleInstanceIdToken.equals(mPreferences.getGoogleInstanceIdToken())
                || !gcmTopicSubscriptionEdition.equals(mPreferences.getGcmTopicSubscriptionEdition());
    }
}
