/*
 * Builds the read-it-later notification schedule, which has exactly one entry. The entry starts on
 * Saturday at 11:30:00.000 in the week of the provider's current time, repeats every
 * REPEAT_INTERVAL_MIN minutes, and carries a tag that encodes the day, hour, minute and interval.
 * Observable.just emits the list once and then completes.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.internal.providers.ITimeProvider

import io.reactivex.Observable

import java.util.Calendar

import javax.inject.Inject

internal class GetRilNotificationConfigUseCase @Inject constructor(
    private val timeProvider: ITimeProvider
) : IGetRilNotificationConfigUseCase {

    override operator fun invoke(): Observable<List<RilNotificationDateTimeModel>> {
        val calendar = Calendar.getInstance().apply { time = timeProvider.now() }
        return calendar.let {
            // DAY_OF_WEEK moves the date within the calendar's current week, not forward, so the
            // start can fall earlier than now. For example, on a Sunday in a week that starts on
            // Monday, it lands on the previous day.
            it.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            it.set(Calendar.HOUR_OF_DAY, 11)
            it.set(Calendar.MINUTE, 30)
            it.set(Calendar.SECOND, 0)
            it.set(Calendar.MILLISECOND, 0)
            // Yields the start as epoch milliseconds, after the time fields were zeroed down to
            // the millisecond.
            it.time.time
        }.let {
            Observable
                .just(
                    listOf(
                        RilNotificationDateTimeModel(
                            startDateTime = it,
                            minuteInterval = REPEAT_INTERVAL_MIN,
                            timeConfigTag = "Sat 11 30 $REPEAT_INTERVAL_MIN"
                        )
                    )
                )
        }
    }

    private companion object {
        // Repeat interval of the ril worker: 1 week in minutes
        const val REPEAT_INTERVAL_MIN = 10080L
    }
}
