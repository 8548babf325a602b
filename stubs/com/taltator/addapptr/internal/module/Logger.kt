// Stand-in for the ad mediation SDK's logger com.taltator.addapptr.internal.module.Logger, which the
// tree's copy of the SDK calls but does not hold. Writes to android.util.Log from WARN up.
package com.taltator.addapptr.internal.module

import android.util.Log

object Logger {
    fun isLoggable(level: Int): Boolean = level >= Log.WARN

    fun formatMessage(source: Any?, message: String): String {
        val name = when (source) {
            null -> "-"
            is Class<*> -> source.simpleName
            else -> source.javaClass.simpleName
        }
        return "[$name] $message"
    }

    fun log(level: Int, message: String, throwable: Throwable? = null) {
        Log.println(level, "AATKit", message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}
