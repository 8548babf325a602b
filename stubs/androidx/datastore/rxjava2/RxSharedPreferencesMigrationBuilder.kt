// Stand-in for androidx.datastore.rxjava2.RxSharedPreferencesMigrationBuilder (artifact
// androidx.datastore:datastore-rxjava2, not served here): turns an RxSharedPreferencesMigration
// into a DataMigration over the named SharedPreferences file.
package androidx.datastore.rxjava2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import kotlinx.coroutines.rx2.await

class RxSharedPreferencesMigrationBuilder<T>(
    private val context: Context,
    private val sharedPreferencesName: String,
    private val rxSharedPreferencesMigration: RxSharedPreferencesMigration<T>
) {

    fun build(): DataMigration<T> =
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = sharedPreferencesName,
            shouldRunMigration = { data: T -> rxSharedPreferencesMigration.shouldMigrate(data).await() },
            migrate = { view, data: T -> rxSharedPreferencesMigration.migrate(view, data).await() }
        )
}
