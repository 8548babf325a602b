/*
 * Declares a Context extension giving one Preferences RxDataStore named upday_feature_discovery,
 * created once by the delegate and then reused.
 */
@file:JvmName("FeatureDiscoveryStoreKt")

package de.caldetix.yana.internal.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava2.rxPreferencesDataStore
import androidx.datastore.rxjava2.RxDataStore

internal val Context.preferences: RxDataStore<Preferences> by rxPreferencesDataStore(
	name = "upday_feature_discovery"
)
