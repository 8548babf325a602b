/*
 * Immutable value holding a start timestamp, a minute interval and a configuration tag.
 */
package de.caldetix.yana.common.readitlater.notification

data class RilNotificationDateTimeModel(
    val startDateTime: Long,
    val minuteInterval: Long,
    val timeConfigTag: String
)
