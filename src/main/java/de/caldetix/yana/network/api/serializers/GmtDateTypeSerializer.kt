/*
 * Converts Date values to and from UTC timestamp strings, choosing the parse pattern by the length
 * of the string. Every use of the formatters goes through one lock shared by all instances,
 * because SimpleDateFormat holds mutable state.
 */
package de.caldetix.yana.network.api.serializers

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GmtDateTypeSerializer {
    companion object {
        private val OBJECT = Any()
    }
    // 2016-09-19T09:29:05.179Z
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        // The quoted 'Z' is only a literal, so without this zone the times would be read in the
        // device's default zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // 2019-12-16T15:16:27Z
    private val dateFormatShort = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @Suppress("unused") // used by moshi during deserialization
    @FromJson
    fun dateFromJson(json: String) = synchronized(OBJECT) {
        // For example, a 28-character value such as 2016-09-19T09:29:05.1234567Z is cut to three
        // fraction digits plus Z before parsing. Any other length logs a warning and yields the
        // current time.
        when (json.length) {
            28 -> dateFormat.parse(json.substring(0, 23) + "Z")
            24 -> dateFormat.parse(json)
            20 -> dateFormatShort.parse(json)
            else -> { Timber.w("Date format unknown (use current date as default): $json"); Date() }
        }
    }

    @Suppress("unused") // used by moshi during serialization
    @ToJson
    fun dateToJson(date: Date) = synchronized(OBJECT) { dateFormat.format(date) }
}
