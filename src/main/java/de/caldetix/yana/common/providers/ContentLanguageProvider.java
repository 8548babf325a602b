/*
 * Turns the user from the data model into a content-language string, using the user's own language
 * or else the language preference provider. The one-shot Single and the continuous Observable run
 * the same mapping, so both apply the same fallback rule.
 */
package de.caldetix.yana.common.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Content language is the user's language when set, otherwise the saved or default language
 * preference.
 */
public final class ContentLanguageProvider implements IContentLanguageProvider {
    private final IDataModel mDataModel;
    private final ILanguagePreferenceProvider mLanguagePreferenceProvider;

    @Inject
    public ContentLanguageProvider(@NonNull final IDataModel dataModel,
                                   @NonNull final ILanguagePreferenceProvider languagePreferenceProvider) {
        mDataModel = Preconditions.get(dataModel);
        mLanguagePreferenceProvider = Preconditions.get(languagePreferenceProvider);
    }

    @NonNull
    @Override
    public Single<String> getContentLanguageOnce() {
        // Reads the current user once and emits a single language; any error from getUser passes
        // through the map unchanged.
        return mDataModel.getUser()
            .map(this::getContentLanguage);
    }

    @NonNull
    @Override
    public Observable<String> getContentLanguageOnceAndStream() {
        // Each user emission is mapped again, so subscribers get a new language whenever the user
        // changes.
        return mDataModel.getUserOnceAndStream()
                .map(this::getContentLanguage);
    }

    /**
     * The fallback is used only when the user has no language set.
     */
    private String getContentLanguage(final User user) {
        // The fallback is passed as a method reference, not a value, so the preference is looked
        // up during each mapping rather than fixed at construction.
        return user.getLanguage()
            .orDefault(mLanguagePreferenceProvider::getSavedOrDefault);
    }
}
