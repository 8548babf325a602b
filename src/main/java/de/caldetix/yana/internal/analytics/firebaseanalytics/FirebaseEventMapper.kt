/*
 * Translates app events and dimensions into Firebase names: event names and attribute keys become
 * lowercase with underscores, six dimensions get fixed property names, and only the store
 * dimension's value changes, from a store tag to its flavor.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.Store
import de.caldetix.yana.analytics.Value

import java.util.Locale

import javax.inject.Inject

class FirebaseEventMapper @Inject constructor() : IEventMapper {

    private fun mapDimensionValue(id: DimensionId, value: Value): Value {
        return when (id) {
            // Assumes a StringValue; any other Value type fails the cast with ClassCastException.
            DimensionId.STORE_TYPE -> mapStoreDimension(value as Value.StringValue)
            else -> value
        }
    }

    private fun mapDimensionName(id: DimensionId): String {
        return when (id) {
            DimensionId.OS_VERSION -> "os_version"
            DimensionId.DEVICE_MODEL -> "device_model"
            DimensionId.VERSION_CODE -> "version_code"
            DimensionId.STORE_TYPE -> "store_dimension"
            DimensionId.BUILD_TYPE -> "build_type"
            DimensionId.EDITION -> "edition"
            else -> id.name.normalise()
        }
    }

    override fun mapDimension(id: DimensionId, value: Value) =
        mapDimensionName(id) to mapDimensionValue(id, value)

    override fun mapEvent(event: AnalyticsEvent): AnalyticsEvent {
        return AnalyticsEvent(event.eventName.normalise(),
                                event.attributes.normalize())
    }

    /**
     * Each whitespace run becomes one underscore; ROOT locale keeps lowercasing independent of
     * device language, e.g. "App  Open" becomes app_open.
     */
    private fun String.normalise() = replace("\\s+".toRegex(), "_").lowercase(Locale.ROOT)

    private fun mapStoreDimension(store: Value.StringValue): Value.StringValue =
        Value.StringValue(when (store.value) {
            Store.SAMSUNG_STORE.tag -> Store.SAMSUNG_STORE.flavor
            Store.GOOGLE_PLAY_STORE.tag -> Store.GOOGLE_PLAY_STORE.flavor
            Store.ZERO_PAGE.tag -> Store.ZERO_PAGE.flavor
            Store.INTERNAL.tag -> Store.INTERNAL.flavor
            else -> throw IllegalArgumentException("Unknown store ${store.value}")
        })

    /**
     * Only keys change; if two keys normalise alike, mapKeys keeps the later entry.
     */
    private fun Map<String, Any?>.normalize() = mapKeys { it.key.normalise() }
}
