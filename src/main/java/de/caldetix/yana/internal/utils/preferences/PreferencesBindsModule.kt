/*
 * Provides the fixed data store file name from a singleton-annotated companion function.
 */
package de.caldetix.yana.internal.utils.preferences

import javax.inject.Singleton

abstract class PreferencesBindsModule {
    companion object {
        @Singleton
        fun providesDataStoreFileName(): String = "upday_settings"
    }
}
