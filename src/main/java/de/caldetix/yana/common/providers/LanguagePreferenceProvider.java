/*
 * Picks the content language to use: a saved preference if one is present and non-empty, otherwise
 * the system's default content language. Both the preference store and the system info source are
 * required at construction.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

public final class LanguagePreferenceProvider implements ILanguagePreferenceProvider {

    private final IPreferenceProvider mPreferenceProvider;
    private final ISystemInfoProvider mSystemInfoProvider;

    @Inject
    public LanguagePreferenceProvider(final IPreferenceProvider preferenceProvider,
                                      final ISystemInfoProvider systemInfoProvider) {

        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mSystemInfoProvider = Preconditions.get(systemInfoProvider);
    }

    @Override
    public String getSavedOrDefault() {
        // Example: a saved value "fr" returns "fr". A saved null or a value that fails
        // TextUtils.isNotEmpty falls back to mSystemInfoProvider.getDefaultContentLanguage.
        return getLastContentLanguage().orDefault(mSystemInfoProvider::getDefaultContentLanguage);
    }

    private Option<String> getLastContentLanguage() {
        // Wraps a possibly null stored value in an Option and discards values rejected by
        // TextUtils.isNotEmpty, so an unset or blank preference is treated the same as a missing
        // one.
        return Option.ofObj(mPreferenceProvider.getLastContentLanguage())
                .filter(TextUtils::isNotEmpty);
    }
}
