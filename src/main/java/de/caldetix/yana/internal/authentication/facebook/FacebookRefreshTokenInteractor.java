package de.caldetix.yana.internal.authentication.facebook;

import com.facebook.AccessToken;

import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookRefreshTokenInteractor;
import de.caldetix.yana.internal.beans.Provider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Milliseconds;
import de.caldetix.yana.internal.utils.time.Time;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

/**
 * Emits a refresh trigger once the remote-config interval has passed since the last stored token
 * refresh, and stores the time of each token emission.
 */
public final class FacebookRefreshTokenInteractor implements IFacebookRefreshTokenInteractor {

    /**
     * RemoteConfig
     */
    private IRemoteConfigService mRemoteConfig;

    /**
     * Preference provider
     */
    private IPreferenceProvider mPreferenceProvider;

    /**
     * Provider of the current time
     */
    private ITimeProvider mTimeProvider;

    /**
     * Facebook access token provider
     */
    private IFacebookAccessTokenProvider mFacebookAccessTokenProvider;

    /**
     * Provides social user data
     */
    private final ISocialUserDataModel mSocialUserDataModel;

    /**
     * Provides scheduler
     */
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * constructor
     * @param remoteConfig Remote config
     * @param preferenceProvider Preferences
     * @param timeProvider Provides current time
     * @param facebookAccessTokenProvider Access token Facebook
     * @param socialUserDataModel Social user data
     * @param schedulerProvider Scheduler
     */
    @Inject
    FacebookRefreshTokenInteractor(final IRemoteConfigService remoteConfig,
                                   final IPreferenceProvider preferenceProvider,
                                   final ITimeProvider timeProvider,
                                   final IFacebookAccessTokenProvider facebookAccessTokenProvider,
                                   final ISocialUserDataModel socialUserDataModel,
                                   final ISchedulerProvider schedulerProvider) {
        mRemoteConfig = Preconditions.get(remoteConfig);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mTimeProvider = Preconditions.get(timeProvider);
        mFacebookAccessTokenProvider = Preconditions.get(facebookAccessTokenProvider);
        mSocialUserDataModel = Preconditions.get(socialUserDataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Provides a stream which stores the current timestamp in the preferences
     * whenever an access token is emitted
     * @return unit observable
     */
    @Override
    public Observable<Unit> updateRefreshTimeStream() {
        // The timestamp is written as a side effect for each token, so nothing is stored unless
        // this stream is subscribed.
        return getAccessTokenStream()
                .doOnNext(token -> updateTokenRefreshTime())
                .map(Unit::asUnit);
    }

    /**
     * Provides a stream which broadcasts refresh trigger event
     * using predefined interval
     * @return refresh trigger observable
     */
    @Override
    public Observable<Unit> refreshDataNotificationStream() {
        // A new interval from remote config cancels the running timer and starts a fresh one, with
        // the first delay recomputed from the stored refresh time.
        return mRemoteConfig
                .getFacebookTokenRefreshIntervalOnceAndStream()
                .compose(Transformers.choose())
                .switchMap(this::refreshInterval)
                .switchMap(interval -> validateConditionsStream());
    }

    /**
     * Validates all required conditions
     * @return validated observable
     */
    private Observable<Unit> validateConditionsStream() {
        // The flag is read on every tick. When it is off, that tick never emits or completes, so
        // no trigger is sent.
        return isFacebookEnabled() ? getFacebookUser().toObservable() : Observable.never();
    }

    /**
     * Provides information if Facebook login is switched on
     * @return enabled
     */
    private boolean isFacebookEnabled() {
        return mRemoteConfig.isFacebookLoginEnabled();
    }

    /**
     * Provides Facebook user
     * @return the user
     */
    private Single<Unit> getFacebookUser() {
        // Waits for the first user whose provider is Facebook, skipping others. If the source
        // completes without one, toSingle fails with an error that ends the whole trigger stream.
        return mSocialUserDataModel
                .getSocialUserOnceAndStream()
                .compose(Transformers.choose())
                .filter(user -> user.getProvider() == Provider.FACEBOOK)
                .map(Unit::asUnit)
                .take(1)
                .toSingle();
    }

    /**
     * Updates refresh token timestamp
     */
    private void updateTokenRefreshTime() {
        mPreferenceProvider.setLastFacebookTokenRefreshTime(Milliseconds.milliseconds(mTimeProvider.nowMillis()));
    }

    /**
     * Provides a stream which emits updated access tokens
     * @return access token stream
     */
    private Observable<AccessToken> getAccessTokenStream() {
        // The compose step turns the stream of optional tokens into a stream of plain tokens.
        return mFacebookAccessTokenProvider
                .getAccessTokenStream()
                .compose(Transformers.choose());
    }

    /**
     * Repeatable stream for the time interval from remote config
     * @param interval a time interval
     * @return interval observable
     */
    private Observable<Long> refreshInterval(final Time interval) {
        // The first tick comes after the remaining delay, then one comes every full interval on
        // the time scheduler.
        return Observable.interval(getDelayFromNow(interval).milliseconds(),
                interval.milliseconds(), TimeUnit.MILLISECONDS, mSchedulerProvider.time());
    }

    /**
     * Calculate the current delay or return default value
     * @return delay in milliseconds
     */
    private Time getDelayFromNow(final Time delay) {
        // With no stored refresh time, the first tick waits a full interval.
        return mPreferenceProvider
                .getLastFacebookTokenRefreshTime()
                .map(time -> getCurrentDelay(time, delay))
                .map(FacebookRefreshTokenInteractor::round)
                .orDefault(() -> delay);
    }

    /**
     * Calculate the current delay based on the stored timestamps
     * @param time Stored preference, last refresh token timestamp
     * @param interval Refresh interval
     * @return Delay calculated
     */
    private Time getCurrentDelay(final Time time, final Time interval) {
        // With a 3,600,000 ms interval and a refresh 1,000,000 ms ago, the remaining delay is
        // 2,600,000 ms. It is negative once more than the interval has passed.
        final Time now = Milliseconds.milliseconds(mTimeProvider.nowMillis());
        final Time consumedTime = Milliseconds.from(now).subtract(time);
        return interval.subtract(consumedTime);
    }

    /**
     * Clamps negative delays to zero
     * @param time Time interval
     * @return milliseconds
     */
    private static Time round(final Time time) {
        // A refresh 5,000,000 ms ago with a 3,600,000 ms interval gives -1,400,000, clamped to 0
        // so the first tick fires at once.
        return time.milliseconds() < 0L ? Milliseconds.milliseconds(0L) : time;
    }
}
