@file:JvmName("TimeStampFormat")

package de.caldetix.yana.analytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats a date for event attributes: ISO 8601 in UTC with milliseconds, e.g.
 * 2020-01-31T12:00:00.000Z.
 */
fun getTimeStampFormat(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(date)
