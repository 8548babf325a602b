// Stand-in for androidx.datastore.rxjava2.RxPreferenceDataStoreBuilder (artifact
// androidx.datastore:datastore-preferences-rxjava2, not served here): builds an RxDataStore of
// Preferences in the app's files, with the members the app calls.
package androidx.datastore.rxjava2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Collects migrations and an IO scheduler, then builds a Preferences DataStore whose scope runs on
 * that scheduler under a SupervisorJob, and wraps the store with that scope in an RxDataStore.
 */
class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {

    private val migrations = mutableListOf<DataMigration<Preferences>>()

    private var ioScheduler: Scheduler = Schedulers.io()

    fun addDataMigration(migration: DataMigration<Preferences>): RxPreferenceDataStoreBuilder {
        migrations.add(migration)
        return this
    }

    fun setIoScheduler(scheduler: Scheduler): RxPreferenceDataStoreBuilder {
        ioScheduler = scheduler
        return this
    }

    fun build(): RxDataStore<Preferences> {
        val scope = CoroutineScope(ioScheduler.asCoroutineDispatcher() + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(
            migrations = migrations.toList(),
            scope = scope,
            produceFile = { context.preferencesDataStoreFile(name) }
        )
        return RxDataStore(dataStore, scope)
    }
}
