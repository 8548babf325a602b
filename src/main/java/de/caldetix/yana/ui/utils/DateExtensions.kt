/*
 * Turns a nullable date into time-ago text computed by a provider against the current time, with
 * fallback text for a null date.
 */
package de.caldetix.yana.ui.utils

import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider

import java.util.Date

fun Date?.timeAgo(provider: ITimeDifferenceProvider): String? =
    if (this != null) provider.getTimeDifference(this, Date()).orDefault { "" } else null

fun Date?.timeAgoOr(provider: ITimeDifferenceProvider, otherwiseWhenNull: String): String =
    this.timeAgo(provider) ?: otherwiseWhenNull
