package de.caldetix.yana.internal.providers.onactivityresult

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * This data structure wraps the onActivityResult callback data
 * from android system.
 *
 * Consider this data object as thread safe.
 */
data class OnActivityResultData(
    val requestCode: RequestCode,
    val resultCode: ResponseCode,
    val intent: IntentImmutable?)
