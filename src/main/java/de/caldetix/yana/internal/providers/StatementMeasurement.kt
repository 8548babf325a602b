/*
 * Holds a duration that was already measured in milliseconds and writes it to the Android info log
 * with a label from the caller.
 */
package de.caldetix.yana.internal.providers

import android.annotation.SuppressLint
import android.util.Log

class StatementMeasurement(
    private val time: Long
) : IStatementMeasurement {

    @SuppressLint("LogNotTimber")
    override fun log(message: String) {
        Log.i(
            "StatementMeasurement",
            "+++ DURATION($time ms) for $message."
        )
    }
}
