package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

/**
 * The language the user chose, or the default one.
 */
public interface ILanguagePreferenceProvider {

    @NonNull
    String getSavedOrDefault();
}
