// Stand-in for androidx.datastore.preferences.rxjava2.rxPreferencesDataStore (artifact
// androidx.datastore:datastore-preferences-rxjava2, not served here): a property delegate that
// gives one RxDataStore of Preferences per name, made on first use.
package androidx.datastore.preferences.rxjava2

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import androidx.datastore.rxjava2.RxPreferenceDataStoreBuilder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun rxPreferencesDataStore(name: String): ReadOnlyProperty<Context, RxDataStore<Preferences>> =
    RxPreferenceDataStoreSingletonDelegate(name)

private class RxPreferenceDataStoreSingletonDelegate(
    private val name: String
) : ReadOnlyProperty<Context, RxDataStore<Preferences>> {

    private val lock = Any()

    @Volatile
    private var instance: RxDataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): RxDataStore<Preferences> =
        instance ?: synchronized(lock) {
            instance ?: RxPreferenceDataStoreBuilder(thisRef.applicationContext, name).build().also { instance = it }
        }
}
