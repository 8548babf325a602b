package de.caldetix.yana.internal.providers.interfaces;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The language of the content the user reads.
 */
public interface IContentLanguageProvider {

    @NonNull
    Single<String> getContentLanguageOnce();

    /**
     * The language now, then each change.
     */
    @NonNull
    Observable<String> getContentLanguageOnceAndStream();
}
