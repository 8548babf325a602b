/*
 * Contract for mapping an ActivityOpenMode to Android intent flag bits.
 */
package de.caldetix.yana.internal.utils.intent

import de.caldetix.yana.internal.beans.ActivityOpenMode

interface IIntentFlagsDecider {
    fun getIntentFlags(openMode: ActivityOpenMode): Int
}
