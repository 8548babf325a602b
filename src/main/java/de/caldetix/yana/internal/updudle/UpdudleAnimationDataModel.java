/*
 * Supplies the animation as a stream of JSON objects, one per whitelisted content language. The
 * feature runs only if the remote config enables it. Each language that appears in the
 * comma-separated whitelist triggers a lookup. The lookup either fetches the animation from the
 * API and stores it in preferences together with the current time, or reuses the stored copy while
 * the refresh interval has not yet passed. Strings that fail JSON conversion are logged and
 * dropped.
 */
package de.caldetix.yana.internal.updudle;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.beans.UpdudleAnimation;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.IJsonProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;

import timber.log.Timber;

/**
 * The updudle animation getter.
 */
public final class UpdudleAnimationDataModel implements IUpdudleAnimationDataModel {

    private final IContentLanguageProvider mContentLanguageProvider;
    private final IRemoteConfigService mRemoteConfigService;
    private final IPreferenceProvider mPreferenceProvider;
    private final ITimeProvider mTimeProvider;
    private final IJsonProvider mJsonProvider;
    private final IYanaApiGateway mYanaApi;

    /**
     * Ctor.
     * @param contentLanguageProvider The content language provider.
     * @param remoteConfigService The remote config.
     * @param preferenceProvider To store the animation and the last time it was updated.
     * @param timeProvider The time provider.
     * @param jsonProvider The json provider.
     * @param yanaApi The yanaApi.
     */
    @Inject
    public UpdudleAnimationDataModel(
        @NonNull final IContentLanguageProvider contentLanguageProvider,
        @NonNull final IRemoteConfigService remoteConfigService,
        @NonNull final IPreferenceProvider preferenceProvider,
        @NonNull final ITimeProvider timeProvider,
        @NonNull final IJsonProvider jsonProvider,
        @NonNull final IYanaApiGateway yanaApi) {

        Preconditions.get(contentLanguageProvider);
        mContentLanguageProvider = contentLanguageProvider;
        Preconditions.get(remoteConfigService);
        mRemoteConfigService = remoteConfigService;
        Preconditions.get(preferenceProvider);
        mPreferenceProvider = preferenceProvider;
        Preconditions.get(timeProvider);
        mTimeProvider = timeProvider;
        Preconditions.get(jsonProvider);
        mJsonProvider = jsonProvider;
        Preconditions.get(yanaApi);
        mYanaApi = yanaApi;
    }

    @NonNull
    @Override
    public Observable<JSONObject> getUpdudleAnimationStream() {
        // The enabled flag is read once, when this method builds the stream; if it is false, the
        // stream completes empty without subscribing to languages. switchMap drops any unfinished
        // lookup as soon as a new language arrives.
        return getAnimationLanguageIfEnabledStream()
            .switchMap(this::getUpdudleAnimation)
            .map(this::animationStringToJson)
            .compose(Transformers.choose());
    }

    /**
     * Only IllegalArgumentException is caught and turned into Option.none; any other exception
     * from the JSON provider propagates as a stream error.
     */
    private Option<JSONObject> animationStringToJson(@NonNull final String animation) {
        try {
            return Option.ofObj(mJsonProvider.from(animation));
        } catch (final IllegalArgumentException ex) {
            Timber.e(ex, "Could not transform the animation to json");
            return Option.none();
        }
    }

    private Observable<String> getAnimationLanguageIfEnabledStream() {
        return mRemoteConfigService.isUpdudleAnimationEnabled()
            ? getAnimationLanguageStream()
            : Observable.empty();
    }

    private Observable<String> getAnimationLanguageStream() {
        // LATEST backpressure keeps only the newest language when languages arrive faster than the
        // downstream consumes them.
        return RxJavaInterop.toV1Observable(mContentLanguageProvider.getContentLanguageOnceAndStream(),
                BackpressureStrategy.LATEST)
            .filter(this::isLanguageInWhitelist);
    }

    private boolean isLanguageInWhitelist(@NonNull final String language) {
        return getUpdudleAnimationLanguagesWhitelist().contains(language);
    }

    /**
     * Re-read from remote config for every language, and split on commas without trimming. For
     * example, "en,de" accepts both "en" and "de", but "en, de" yields " de", which does not match
     * "de". A null config value gives an empty list, so every language is filtered out.
     */
    private List<String> getUpdudleAnimationLanguagesWhitelist() {
        return Option.ofObj(mRemoteConfigService.getUpdudleAnimationLanguagesWhiteList())
            .map(it -> Arrays.asList(it.split(",")))
            .orDefault(Collections::emptyList);
    }

    private Observable<String> getUpdudleAnimation(@NonNull final String language) {
        return canRequestAnimationFromServer()
                ? getAnimationFromServer(language)
                : getAnimationFromPreferences();
    }

    private Observable<String> getAnimationFromPreferences() {
        return mPreferenceProvider.getUpdudleAnimation()
            .match(Observable::just, Observable::empty);
    }

    private boolean canRequestAnimationFromServer() {
        // The server is asked when the refresh interval has passed or when nothing is cached, so
        // the preferences branch only runs when a stored animation exists.
        return minTimeHasElapsed() || !mPreferenceProvider.getUpdudleAnimation().isSome();
    }

    private Observable<String> getAnimationFromServer(@NonNull final String language) {
        // A failed request is not caught here; switchMap passes the error on, which ends the
        // stream returned by getUpdudleAnimationStream.
        return RxJavaInterop.toV1Single(mYanaApi.getUpdudleAnimation(language))
            .map(UpdudleAnimation::json)
            .doOnSuccess(this::updateAnimation)
            .toObservable();
    }

    private void updateAnimation(@NonNull final String animation) {
        // Saves the animation first and the timestamp second; the timestamp is what
        // minTimeHasElapsed compares against.
        mPreferenceProvider.setUpdudleAnimation(animation);
        mPreferenceProvider.setLastUpdudleAnimationUpdateTime(mTimeProvider.nowMillis());
    }

    private boolean minTimeHasElapsed() {
        final long lastTime = mPreferenceProvider.getLastUpdudleAnimationUpdateTime();
        final long deltaMillis = mTimeProvider.nowMillis() - lastTime;
        // toHours truncates partial hours. With a refresh time of 24, a delta of 24h59m gives 24,
        // and since 24 is not greater than 24 the cached copy is used; 25h gives 25, which
        // triggers a request. A last time of 0 always allows a request. A clock earlier than the
        // stored time gives a negative value, which never allows one.
        final long hoursPassed = TimeUnit.MILLISECONDS.toHours(deltaMillis);
        return lastTime == 0 || hoursPassed > mRemoteConfigService.getUpdudleAnimationRefreshTimeInHours();
    }
}
