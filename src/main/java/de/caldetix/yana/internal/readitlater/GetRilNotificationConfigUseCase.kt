/*
 * Turns the remote read-it-later notification setting into scheduling models. Each emitted config
 * string is split into entries by ';' and each entry into fields by space or colon. Entries that
 * fail validation are dropped. Each remaining entry becomes a model whose timestamp is the first
 * start at or after now, counted from the most recent weekly anchor in steps of the entry's
 * interval.
 */
package de.caldetix.yana.internal.readitlater

import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import khronos.hours
import khronos.minus
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Reads read-it-later notification configuration from RemoteConfig.
 */
class GetRilNotificationConfigUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val timeProvider: ITimeProvider
) : IGetRilNotificationConfigUseCase {

    /**
     * flatMapSingle rebuilds the whole list, with fresh time reads, for every new config string.
     */
    override fun invoke(): Observable<List<RilNotificationDateTimeModel>> = remoteConfigService
        .getRilNotificationDateTimeConfigs()
        .asObservableV2()
        .flatMapSingle { rilNotificationConfigString ->
            Observable.fromIterable(parseConfigString(rilNotificationConfigString))
                .filter { validateSingleConfig(configValues = it) }
                .map { createRilNotificationConfig(values = it) }
                .toList()
        }

    internal fun validateSingleConfig(configValues: List<String>): Boolean {
        // An entry such as "fri 09:30 every 2 hours" splits into [fri, 09, 30, every, 2, hours].
        // Fields 1, 2 and 4 must be integers, and field 3 is never read. A double space adds an
        // empty field and fails the size check.
        return configValues.size == 6 &&
                configValues[1].toIntOrNull() != null &&
                configValues[2].toIntOrNull() != null &&
                configValues[4].toIntOrNull() != null
    }

    private fun parseConfigString(configString: String): List<List<String>> {
        // trim lets entries be written as "a; b" without a leading empty field.
        return configString.split(";").map { singleConfig ->
            singleConfig.trim().split(" ", ":")
        }
    }

    internal fun createRilNotificationConfig(values: List<String>): RilNotificationDateTimeModel {
        val day = values[0]
        val hour = values[1].toInt()
        val minute = values[2].toInt()
        val intervalUnit = getTimeUnit(values[5])
        // For example, 2 with "hours" gives 120.
        val intervalInMinutes = intervalUnit.toMinutes(values[4].toLong())

        val lastStartTimestamp = findLastStartDateTimeStamp(
            dayTime = getNotificationDate(day = day, hour = hour, minute = minute)
        )
        val nextStartTimestamp = findNextStartDateTimeStamp(
            lastStartTimestamp = lastStartTimestamp,
            intervalUnit = intervalUnit,
            intervalValue = values[4].toLong()
        )

        // Uses the parsed ints, so "09" becomes 9 and the tag reads "fri 9 30 120". The filter use
        // case matches work tags against this string.
        val timeConfigTag = "$day $hour $minute $intervalInMinutes"

        return RilNotificationDateTimeModel(
            timeStamp = nextStartTimestamp,
            intervalInMinutes = intervalInMinutes,
            timeConfigTag = timeConfigTag
        )
    }

    private fun findLastStartDateTimeStamp(dayTime: Date): Long {
        val currentTime = timeProvider.now()
        // The anchor is set within the current calendar week. If it is still ahead of now, the
        // previous week's anchor (168 hours earlier) is used.
        val lastStartTime = if (currentTime < dayTime) {
            // Old week because we are in the first hours of the current week
            dayTime.minus(168.hours)
        } else {
            // Start day is already in current week
            dayTime
        }
        return lastStartTime.time
    }

    private fun findNextStartDateTimeStamp(
        lastStartTimestamp: Long,
        intervalUnit: TimeUnit,
        intervalValue: Long
    ): Long {
        val intervalInMilliseconds = intervalUnit.toMillis(intervalValue)
        var timestamp = lastStartTimestamp
        // For example, an anchor of last Friday 9:30 with a 2-hour interval and now at Monday
        // 10:00 steps past Monday 9:30 and returns Monday 11:30.
        while (timestamp < timeProvider.now().time) {
            timestamp += intervalInMilliseconds
        }
        return timestamp
    }

    private fun getNotificationDate(day: String, hour: Int, minute: Int): Date {
        val dayNumber = getCalendarDay(day)

        return Calendar.getInstance().also { calendar ->
            calendar.time = timeProvider.now()

            // getCalendarDay never returns 0 or less, so the weekday is always set. A negative
            // hour or minute keeps the current value.
            if (dayNumber > 0) {
                calendar.set(Calendar.DAY_OF_WEEK, dayNumber)
            }
            if (hour > -1) {
                calendar.set(Calendar.HOUR_OF_DAY, hour)
            }
            if (minute > -1) {
                calendar.set(Calendar.MINUTE, minute)
            }
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }.time
    }

    /**
     * Maps to Calendar constants, with digits 1 to 7 meaning Monday to Sunday. Any other string,
     * including "saturday" or "sat", falls through to Saturday.
     */
    private fun getCalendarDay(day: String) = when (day.toLowerCase()) {
        "sunday", "sun", "7" -> 1
        "monday", "mon", "1" -> 2
        "tuesday", "tue", "2" -> 3
        "wednesday", "wed", "3" -> 4
        "thursday", "thu", "4" -> 5
        "friday", "fri", "5" -> 6
        else -> 7
    }

    /**
     * An unrecognised unit such as "weeks" is treated as days.
     */
    private fun getTimeUnit(timeUnit: String): TimeUnit {
        return when (timeUnit.toLowerCase()) {
            "minute", "min", "minutes" -> TimeUnit.MINUTES
            "hour", "hours" -> TimeUnit.HOURS
            "day", "days" -> TimeUnit.DAYS
            else -> TimeUnit.DAYS
        }
    }
}
