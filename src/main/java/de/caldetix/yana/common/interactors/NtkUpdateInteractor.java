package de.caldetix.yana.common.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import timber.log.Timber;

public final class NtkUpdateInteractor implements INtkUpdateInteractor {

    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public NtkUpdateInteractor(final @NonNull IPreferenceProvider preferenceProvider) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    /**
     * Reads the current content language once. Only on a case-insensitive match with the requested
     * language does it set the tickle-pending flag and emit once. On a mismatch it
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
                .map(contentLanguage -> Unit.DEFAULT);
    }

    @NonNull
    private Consumer<String> logNtkUpdateRequest(@NonNull final String requestedLanguage) {
        return currLanguage -> Timber.i("Ntk update request for language: %s with current language: %s.", requestedLanguage, currLanguage);
    }

    @NonNull
    private Observable<String> contentLanguageOnce() {
        return mPreferenceProvider.getLastContentLanguageOnceAndStream()
                .take(1);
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
}
