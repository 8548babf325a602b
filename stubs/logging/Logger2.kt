// Stand-in for the in-app RTB SDK's logger (used by com.melnoto.sdk and the ad code of the second
// shell), whose class is not in the tree. Writes to android.util.Log at or above the set level.
package logging

import android.util.Log

object Logger2 {
    var level: Int = Log.INFO

    fun isLoggable(level: Int): Boolean = level >= this.level

    fun format(tag: Any?, message: String): String = "[${tagOf(tag)}] $message"

    fun formatMessage(tag: Any?, message: String): String = format(tag, message)

    fun withTag(tag: Any?, message: String): String = format(tag, message)

    fun log(level: Int, message: String) {
        if (isLoggable(level)) Log.println(level, "RTB", message)
    }

    fun logWithThrowable(level: Int, message: String, throwable: Throwable?) {
        log(level, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    private fun tagOf(tag: Any?): String = when (tag) {
        null -> "-"
        is String -> tag
        is Class<*> -> tag.simpleName
        else -> tag.javaClass.simpleName
    }
}
