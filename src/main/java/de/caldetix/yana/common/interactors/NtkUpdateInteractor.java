package de.caldetix.yana.common.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.common.providers.IGearProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public final class NtkUpdateInteractor implements INtkUpdateInteractor {

    private final IGearProvider mGearProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public NtkUpdateInteractor(final @NonNull IGearProvider gearProvider,
                                final @NonNull IPreferenceProvider preferenceProvider) {
        mGearProvider = Preconditions.get(gearProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    /**
     * Reads the current content language once. Only on a case-insensitive match with the requested
     * language does it set the tickle-pending flag and then query the gear. On a mismatch it
     * completes without emitting and without side effects.
     */
    @NonNull
    @Override
    public Observable<Unit> notifyStream(@NonNull final String language) {

        Preconditions.checkNotNull(language, "Ntk refresh language cannot be null.");

        return contentLanguageOnce()
                .doOnNext(logNtkUpdateRequest(language))
                .filter(doesContentLanguageMatch(language))
                .doOnNext(markTicklePending())
                .switchMap(notifyGearWatchStream());
    }

    @NonNull
    private Action1<String> logNtkUpdateRequest(@NonNull final String requestedLanguage) {
        return currLanguage -> Timber.i("Ntk update request for language: %s with current language: %s.", requestedLanguage, currLanguage);
    }

    @NonNull
    private Observable<String> contentLanguageOnce() {
        return mPreferenceProvider.getLastContentLanguageOnceAndStream()
                .first();
    }

    /**
     * When the gear reports it is unavailable, the value is filtered out and nothing is emitted.
     * Otherwise the result is whatever ntkAvailableOnce emits.
     */
    @NonNull
    private Func1<String, Observable<Unit>> notifyGearWatchStream() {
        return language ->
            mGearProvider
                .isAvailableOnce()
                .filter(NtkUpdateInteractor::returnBoolean)
                .switchMap(available -> mGearProvider.ntkAvailableOnce());
    }

    @NonNull
    private Action1<String> markTicklePending() {
        return language ->
            mPreferenceProvider.setTicklePending(true);
    }

    @NonNull
    private Func1<String, Boolean> doesContentLanguageMatch(@NonNull final String language) {
        return contentLanguage -> contentLanguage.equalsIgnoreCase(language);
    }

    /**
     * Identity function used as the filter predicate for the availability flag.
     */
    static Boolean returnBoolean(final @NonNull Boolean aBoolean) {
        return aBoolean;
    }
}
