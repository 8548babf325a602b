package de.caldetix.yana.common.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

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
        return RxJavaInterop.toV1Single(mDataModel.getUser())
            .map(this::getContentLanguage);
    }

    @NonNull
    @Override
    public Observable<String> getContentLanguageOnceAndStream() {
        // With LATEST, a slow subscriber skips intermediate user updates and receives only the
        // newest one.
        return RxJavaInterop
                .toV1Observable(
                        mDataModel.getUserOnceAndStream(),
                        BackpressureStrategy.LATEST
                ).map(this::getContentLanguage);
    }

    /**
     * The fallback is used only when the user has no language set.
     */
    private String getContentLanguage(final User user) {
        return user.language()
            .orDefault(mLanguagePreferenceProvider::getSavedOrDefault);
    }
}
