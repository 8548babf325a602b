/*
 * Times a block against the elapsed-realtime clock and returns the duration, wrapped so it can be
 * logged.
 */
package de.caldetix.yana.internal.providers

import android.os.SystemClock

class TimeMeasure : ITimeMeasure {

    inline fun measure(
        statement: () -> Unit
    ): IStatementMeasurement {
        val start = SystemClock.elapsedRealtime()
        statement.invoke()
        val time = SystemClock.elapsedRealtime() - start

        return StatementMeasurement(time)
    }
}
