/*
 * Turns the stream of content languages into localized label strings. For each emitted language, a
 * private copy of the injected language-to-Label map supplies a string resource id for either the
 * breaking-news label or the new-news label. The resource provider then resolves that id to text,
 * so each emitted language produces one label string.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import de.caldetix.yana.internal.beans.Label;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * Provides the localized difference between a new and
 * breaking news.
 */
public final class LabelProvider implements ILabelProvider {

    private final IContentLanguageProvider mContentLanguageProvider;
    private final IResourceProvider mResourceProvider;
    private final Map<String, Label> mLabelMap;

    @Inject
    LabelProvider(final @NonNull IContentLanguageProvider contentLanguageProvider,
                         final @NonNull IResourceProvider resourceProvider,
                         final @NonNull Map<String, Label> labelMap) {

        mContentLanguageProvider = get(contentLanguageProvider);
        mResourceProvider = get(resourceProvider);
        // The map is copied, so later changes to the injected map do not affect lookups.
        mLabelMap = get(new HashMap<>(labelMap));
    }

    @NonNull
    @Override
    public Observable<String> getBreakingNewsLabelOnceAndStream() {
        return mContentLanguageProvider.getContentLanguageOnceAndStream()
                .map(this::getLabel)
                .map(Label::breakingNewsLabelResId)
                .map(this::getBreakingNewsLabel);
    }

    @NonNull
    private Label getLabel(final @NonNull String contentLanguage) {
        // A language with no entry throws inside map, which ends the observable with an error
        // instead of emitting a fallback label.
        if (!mLabelMap.containsKey(contentLanguage)) {
            throw new IllegalArgumentException("There is no label defined for " + contentLanguage);
        }
        return mLabelMap.get(contentLanguage);
    }

    @NonNull
    @Override
    public Observable<String> getNewLabelOnceAndStream() {
        return mContentLanguageProvider.getContentLanguageOnceAndStream()
                .map(this::getLabel)
                .map(Label::newsLabelResId)
                .map(this::getNewsLabel);
    }

    @NonNull
    private String getBreakingNewsLabel(@StringRes final int id) {
        // Both label getters resolve text the same way; only the resource id chosen from Label
        // differs.
        return get(mResourceProvider).getString(id);
    }

    @NonNull
    private String getNewsLabel(@StringRes final int id) {
        return get(mResourceProvider).getString(id);
    }
}
