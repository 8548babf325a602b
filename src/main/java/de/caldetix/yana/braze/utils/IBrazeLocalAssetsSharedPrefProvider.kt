/*
 * Exposes Braze local-asset SharedPreferences as a Maybe, which may be empty.
 */
package de.caldetix.yana.braze.utils

import android.content.SharedPreferences

import io.reactivex.Maybe

interface IBrazeLocalAssetsSharedPrefProvider {
    val localAssets: Maybe<SharedPreferences>
}
