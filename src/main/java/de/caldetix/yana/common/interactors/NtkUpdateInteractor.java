/*
 * Turns a content refresh request for a language into a stream that emits only when the request
 * matches the stored content language and a Gear watch reports that it is available. notifyStream
 * reads the last content language once from the preference provider and logs it. It drops the
 * language if it differs from the requested one, ignoring case. On a match it marks a tickle as
 * pending, then switches to the gear provider's one-shot availability check and its ntk signal,
 * bridging those RxJava 1 observables into RxJava 2. With NO_GEAR_WATCH the result completes
 * without items, but the tickle flag is still set on a match.
 */
package de.caldetix.yana.common.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.internal.providers.IGearProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import timber.log.Timber;

public final class NtkUpdateInteractor implements INtkUpdateInteractor {

    /**
     * The app has no Gear watch link (GearProvider, its service and the Samsung Accessory SDK), so
     * no watch is ever available.
     */
    private static final IGearProvider NO_GEAR_WATCH = new IGearProvider() {
        @NonNull
        @Override
        public rx.Observable<Boolean> isAvailableOnce() {
            // Emitting false, rather than nothing, still flows through the returnBoolean filter,
            // which drops it, so ntkAvailableOnce is never subscribed for this provider.
            return rx.Observable.just(false);
        }

        @NonNull
        @Override
        public rx.Observable<Unit> ntkAvailableOnce() {
            // Completes at once without a Unit; it would only be reached if availability had been
            // true.
            return rx.Observable.empty();
        }
    };

    private final IGearProvider mGearProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public NtkUpdateInteractor(final @NonNull IGearProvider gearProvider,
                                final @NonNull IPreferenceProvider preferenceProvider) {
        mGearProvider = Preconditions.get(gearProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    /**
     * The graph's constructor (NtkUpdateInteractor_Factory): without the Gear watch link.
     */
    public NtkUpdateInteractor(final @NonNull IPreferenceProvider preferenceProvider) {
        this(NO_GEAR_WATCH, preferenceProvider);
    }

    @NonNull
    @Override
    public Observable<Unit> notifyStream(@NonNull final String language) {

        // Guards the request language before any part of the chain is assembled.
        Preconditions.checkNotNull(language, "Ntk refresh language cannot be null.");

        // Order matters: the log sees the stored language even when it does not match, while
        // setTicklePending runs only after the filter passes. For example, a request for "DE"
        // against a stored "de" logs, matches, sets the flag and then queries the watch.
        return contentLanguageOnce()
                .doOnNext(logNtkUpdateRequest(language))
                .filter(doesContentLanguageMatch(language))
                .doOnNext(markTicklePending())
                .switchMap(notifyGearWatchStream());
    }

    @NonNull
    private Consumer<String> logNtkUpdateRequest(@NonNull final String requestedLanguage) {
        return currLanguage -> Timber.i("Ntk update request for language: %s with current language: %s.", requestedLanguage, currLanguage);
    }

    @NonNull
    private Observable<String> contentLanguageOnce() {
        // take(1) reduces the once-and-stream preference to a single read, so later language
        // changes neither set the flag again nor query the watch again.
        return mPreferenceProvider.getLastContentLanguageOnceAndStream()
                .take(1);
    }

    @NonNull
    private Function<String, Observable<Unit>> notifyGearWatchStream() {
        // The incoming language is ignored here. Availability is read once, false values are
        // filtered out, and only a true value leads to subscribing ntkAvailableOnce; switchMap
        // would drop a running ntk request if availability emitted again.
        return language -> RxJavaInterop.toV2Observable(
            mGearProvider
                .isAvailableOnce()
                .filter(NtkUpdateInteractor::returnBoolean)
                .switchMap(available -> mGearProvider.ntkAvailableOnce()));
    }

    @NonNull
    private Consumer<String> markTicklePending() {
        return language ->
            mPreferenceProvider.setTicklePending(true);
    }

    @NonNull
    private Predicate<String> doesContentLanguageMatch(@NonNull final String language) {
        return contentLanguage -> contentLanguage.equalsIgnoreCase(language);
    }

    /**
     * Identity function used as a filter predicate, so true availability passes and false is
     * dropped.
     */
    static Boolean returnBoolean(final @NonNull Boolean aBoolean) {
        return aBoolean;
    }
}
