/*
 * Chooses the content language: the last one stored in preferences when it is present and not
 * empty, otherwise the system's default content language.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * A content language provider. Providing
 * some information for which language we are
 * interested in.
 */
public final class LanguagePreferenceProvider implements ILanguagePreferenceProvider {

    private final IPreferenceProvider mPreferenceProvider;
    private final ISystemInfoProvider mSystemInfoProvider;

    /**
     * Constructor.
     * @param preferenceProvider Access the underlying shared preferences.
     * @param systemInfoProvider Some system info.
     */
    public LanguagePreferenceProvider(final @NonNull IPreferenceProvider preferenceProvider,
                                      final @NonNull ISystemInfoProvider systemInfoProvider) {
        mPreferenceProvider = get(preferenceProvider);
        mSystemInfoProvider = get(systemInfoProvider);
    }

    @NonNull
    @Override
    public String getSavedOrDefault() {
        // The default is computed lazily, only when no saved language exists; for example, a
        // stored "fr" returns "fr" without asking the system info provider.
        return getLastContentLanguage()
                .orDefault(mSystemInfoProvider::getDefaultContentLanguage);
    }

    @NonNull
    private Option<String> getLastContentLanguage() {
        // A null stored value and an empty one both count as absent, so an empty saved value falls
        // through to the default.
        return Option.ofObj(mPreferenceProvider.getLastContentLanguage())
                .filter(TextUtils::isNotEmpty);
    }
}
