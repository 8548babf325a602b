// Stand-in for androidx.datastore.rxjava2.RxSharedPreferencesMigration (artifact
// androidx.datastore:datastore-rxjava2, not served here): a migration from SharedPreferences
// written with RxJava 2.
package androidx.datastore.rxjava2

import androidx.datastore.migrations.SharedPreferencesView
import io.reactivex.Single

interface RxSharedPreferencesMigration<T> {

    fun shouldMigrate(currentData: T): Single<Boolean> = Single.just(true)

    fun migrate(sharedPreferencesView: SharedPreferencesView, currentData: T): Single<T>
}
