/*
 * Keeps feature-discovery flags and per-feature call counters in a Preferences DataStore.
 * Construction blocks for the first snapshot into pref, then keeps pref current from the store's
 * data stream. It also passes values emitted on editSubject to setAsync one at a time. dispose
 * ends both subscriptions, and reads and writes go through the UpdayDataStore helpers.
 */
package de.caldetix.yana.internal.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CommitPrefEdits")
class FeatureDiscoveryStore @Inject constructor(context: Context) :
	UpdayDataStore, IFeatureDiscoveryStore, IDisposable {

	override val rxDataStore = context.preferences

	override val editSubject: PublishSubject<UpdayDataStore.Pref<*>> =
		PublishSubject.create<UpdayDataStore.Pref<*>>()

	override lateinit var pref: Preferences

	private val disposable = CompositeDisposable()

	/**
	 * Stops following the store and writing the queued edits.
	 */
	override fun dispose() = disposable.dispose()

	/**
	 * The fields above are declared before this block, so they are already set when it subscribes.
	 */
	init {
		// Load the first data synchronously so that pref is set before first use
		pref = rxDataStore.data().blockingFirst()

		disposable += rxDataStore.data()
			.subscribe(
				{ pref = it },
				{ Timber.e(it, "Failed to refresh preferences") }
			)

		// concatMapSingle waits for each setAsync to finish before it starts the next, so queued
		// edits are written in the order they were emitted.
		disposable += editSubject
			.concatMapSingle { pref ->
				setAsync(pref).map { pref }
			}
			.subscribe(
				{},
				{ Timber.e(it, "Failed to update preferences") }
			)
	}

	override fun markFeatureDiscovery(featureName: String): Completable =
		UpdayDataStore.Pref(
			booleanPreferencesKey(featureName),
			true
		).run {
			setAsync(this)
		}.ignoreElement()

	override fun hasBeenMarkedAsync(featureName: String): Single<Boolean> =
		getAsync(featureName, false).first(false)


	override fun hasBeenMarked(featureName: String): Boolean =
		get(featureName, false)


	/**
	 * Reads "<name>_counter", using 0 when no value arrives, then stores that value plus one and
	 * emits the new count, so the first call for a feature emits 1.
	 */
	override fun countFeatureDiscoveryCalls(featureName: String): Single<Int> =
		"${featureName}_counter".run {
			getAsync(this, 0).first(0).flatMap { value ->
				UpdayDataStore.Pref(intPreferencesKey(this), value + 1)
					.run { setAsync(this) }
					.map { value + 1 }
			}
		}
}
