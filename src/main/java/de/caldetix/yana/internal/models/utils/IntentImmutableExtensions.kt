package de.caldetix.yana.internal.models.utils

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * The data of the intent, or an empty string.
 */
val IntentImmutable.dataOrDefault: String
    get() = IntentImmutableAndroidUtils.getDataOrDefault(this)
