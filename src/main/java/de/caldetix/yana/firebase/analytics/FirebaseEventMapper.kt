/*
 * Turns app analytics data into the names and values sent to Firebase. Known `DimensionId`s map to
 * fixed snake_case property names. Any other id uses its enum name after normalisation. Store-type
 * values are rewritten from a store's tag to its flavor. Event names and attribute keys are
 * normalised, and attribute values pass through unchanged.
 */
package de.caldetix.yana.firebase.analytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.Store
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.analytics.Value.StringValue
import java.util.Locale
import javax.inject.Inject

/**
 * Special Firebase Event Mapper implementation
 * that normalises event and dimension names
 * sent to Google Firebase Analytics.
 */
class FirebaseEventMapper @Inject constructor() : IEventMapper {

    override fun mapDimension(id: DimensionId, value: Value): Pair<String, Value> =
        mapDimensionName(id) to mapDimensionValue(id, value)

    private fun mapDimensionValue(id: DimensionId, value: Value): Value = when (id) {
        // A `STORE_TYPE` value that is not a `StringValue` fails the cast with
        // `ClassCastException`.
        DimensionId.STORE_TYPE -> mapStoreDimension(value as StringValue)
        else -> value
    }

    /**
     * Only the four listed store tags are accepted. Any other tag throws
     * `IllegalArgumentException`.
     */
    private fun mapStoreDimension(value: StringValue): StringValue = StringValue(when (value.value) {
        Store.SAMSUNG_STORE.tag -> Store.SAMSUNG_STORE.flavor
        Store.GOOGLE_PLAY_STORE.tag -> Store.GOOGLE_PLAY_STORE.flavor
        Store.ZERO_PAGE.tag -> Store.ZERO_PAGE.flavor
        Store.INTERNAL.tag -> Store.INTERNAL.flavor
        else -> throw IllegalArgumentException("Unknown store ${value.value}")
    })

    override fun mapEvent(event: AnalyticsEvent): AnalyticsEvent = AnalyticsEvent(
        normalise(event.eventName),
        event.attributes.normalize())

    /**
     * For ids not listed here, the enum name is normalised, so `FOO_BAR` becomes "foo_bar".
     */
    private fun mapDimensionName(id: DimensionId): String = when (id) {
        DimensionId.STORE_TYPE -> "store_dimension"
        DimensionId.OS_VERSION -> "os_version"
        DimensionId.DEVICE_MODEL -> "device_model"
        DimensionId.VERSION_CODE -> "version_code"
        DimensionId.BUILD_TYPE -> "build_type"
        DimensionId.EDITION -> "edition"
        else -> normalise(id.name)
    }

    /**
     * Replaces whitespace runs with underscores and lower-cases the name.
     */
    private fun normalise(name: String) = name.replace(Regex("""\s+"""), "_")
        .lowercase(Locale.ROOT)

    /**
     * `associate` keeps the last entry when two keys normalise to the same name. For example,
     * "Screen Name" and "screen  name" both become "screen_name", and only the later value
     * survives.
     */
    private fun Map<String, Any?>.normalize(): Map<String, Any?> =
        asSequence().associate { normalise(it.key) to it.value }
}
