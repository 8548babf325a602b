package de.caldetix.yana.internal.providers.interfaces

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import androidx.datastore.rxjava2.RxPreferenceDataStoreBuilder
import de.caldetix.yana.internal.utils.MigrationToDataStore

/**
 * The settings store in the file of the given name. The old SharedPreferences settings move into
 * it on first use; its work runs on the io scheduler.
 */
class DefaultDataStoreFactory(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val schedulers: ISchedulers,
    private val name: String
) : IDataStoreFactory {

    override fun create(): RxDataStore<Preferences> =
        RxPreferenceDataStoreBuilder(context, name)
            .apply { MigrationToDataStore(context, sharedPreferences).getMigrations().forEach { addDataMigration(it) } }
            .setIoScheduler(schedulers.io)
            .build()
}
