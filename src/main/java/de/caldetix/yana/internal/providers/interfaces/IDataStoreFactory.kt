package de.caldetix.yana.internal.providers.interfaces

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore

/**
 * Makes the data store that holds the app's settings.
 */
interface IDataStoreFactory {

    fun create(): RxDataStore<Preferences>
}
