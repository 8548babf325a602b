/*
 * Supplies one private SharedPreferences file, named yana-dev, per component wherever
 * SharedPreferences is injected.
 */
package de.caldetix.yana

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DevPreferencesProvidesModule {
    @Singleton
    @Provides
    internal fun providesSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("yana-dev", Context.MODE_PRIVATE)
    }
}
