/*
 * Dagger module that supplies the app's SharedPreferences and the language preference provider.
 * Both bindings are marked @Singleton, so a component using this module creates each of them once.
 * The language provider is built from an IPreferenceProvider and an ISystemInfoProvider that are
 * bound elsewhere.
 */
package de.caldetix.yana.internal.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.common.providers.LanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Singleton;

@Module
public class PreferencesModule {

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(
            final Context context) {
        // The fixed name "yana" with MODE_PRIVATE makes every injection point share one
        // preferences file that is private to this app. Renaming it would leave values stored
        // under the old name unread.
        return Preconditions
            .get(context)
            .getSharedPreferences("yana", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    ILanguagePreferenceProvider providesLanguagePreferenceProvider(
        final IPreferenceProvider preferenceProvider,
        final ISystemInfoProvider systemInfoProvider) {
        // A new LanguagePreferenceProvider is built here. @Singleton ensures that repeated
        // injections reuse the first one.
        return new LanguagePreferenceProvider(
            preferenceProvider,
            systemInfoProvider);
    }
}
