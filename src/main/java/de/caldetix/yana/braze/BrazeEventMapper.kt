/*
 * Turns analytics dimensions into the property names and value types used for Braze user
 * properties, and passes events through unchanged. mapDimension pairs a name from a fixed table
 * with a value that is converted only for the auto-update flag.
 */
package de.caldetix.yana.braze

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.Value

import javax.inject.Inject

class BrazeEventMapper @Inject constructor() : IEventMapper {

    override fun mapDimension(
        id: DimensionId,
        value: Value
    ): Pair<String, Value> =

        Pair(mapDimensionId(id), mapDimensionValue(id, value))


    /**
     * Any id not among these eleven throws IllegalArgumentException, so a new DimensionId needs an
     * entry here before sendProperty can send it.
     */
    private fun mapDimensionId(id: DimensionId) = when (id) {
        DimensionId.STORE_TYPE -> "Store"
        DimensionId.EDITION -> "Edition"
        DimensionId.ONBOARDED -> "Onboarded"
        DimensionId.AUTO_UPDATE_ENABLED -> "Auto Update Enabled"
        DimensionId.EXPERIMENT -> "A/B Test"
        DimensionId.LAUNCHER -> "Access"
        DimensionId.NOTIFICATION_SETTINGS -> "Notification"
        DimensionId.SIGNED_IN -> "Signed In"
        DimensionId.LAYOUT_TYPE -> "Layout Type"
        DimensionId.IS_BETA_USER -> "Is Beta User"
        DimensionId.DISCOVER_ENABLED -> "Discover enabled"
        else -> throw IllegalArgumentException("No mapping for $id")
    }

    private fun mapDimensionValue(
        id: DimensionId,
        value: Value
    ): Value = if (value is Value.StringValue && id == DimensionId.AUTO_UPDATE_ENABLED)
        /**
         * Example: StringValue "TRUE" for AUTO_UPDATE_ENABLED becomes BooleanValue(true), while
         * any text other than "true" (any case) becomes false; every other dimension keeps its
         * value as is.
         */
        Value.BooleanValue(value.value.toBoolean()) else value

    override fun mapEvent(event: AnalyticsEvent): AnalyticsEvent = event
}
