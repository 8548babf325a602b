/*
 * Builds the Adjust analytics sender from an Adjust wrapper and name-to-id map.
 */
package de.caldetix.yana.adjust

object Factory {
    fun analytics(adjust: IAdjust, ids: Map<String, String>): IAdjustAnalytics = AdjustAnalytics(adjust, ids)
}
