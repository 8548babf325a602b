/*
 * Derives length-capped strings from a Throwable: its message with a fallback text, its printed
 * stack trace, its class name, and the class name of its top stack frame. Every value passes
 * through truncateString, which cuts a string to a fixed limit and passes null through unchanged.
 */
package de.caldetix.yana.analytics

import java.io.PrintWriter
import java.io.StringWriter

private const val MAX_MESSAGE_LENGTH = 1024 * 2
private const val MAX_EXCEPTION_CLASS_NAME_LENGTH = 1024
private const val MAX_STACK_TRACE_LENGTH = 8096

/**
 * Truncation runs before the emptiness check, so a null or empty message is replaced only
 * afterwards, and the fallback text itself is never truncated.
 */
internal fun Throwable.emptyOrDefaultMessage() =
    truncateString(
        this.message,
        MAX_MESSAGE_LENGTH).let {
            if (it.isNullOrEmpty()) {
                "Android Exception. Null or empty message found"
            } else {
                it
            }
        }

/**
 * Prints the whole trace into an in-memory writer and keeps only its first 8096 characters.
 */
internal fun Throwable.stackTraceToString() =
    truncateString(StringWriter().also(
        fun(s: StringWriter) = printStackTrace(PrintWriter(s))).toString(),
        MAX_STACK_TRACE_LENGTH)

internal fun Throwable.exceptionName() =
    truncateString(this::class.java.name, MAX_EXCEPTION_CLASS_NAME_LENGTH)

/**
 * Returns the topmost frame, or null when the trace is empty.
 */
fun Throwable.stackTraceElement() =
    if (this.stackTrace.isNotEmpty()) {
        this.stackTrace[0]
    } else {
        null
    }

fun StackTraceElement.eventClassName() =
    truncateString(
        this.className,
        MAX_EXCEPTION_CLASS_NAME_LENGTH)

/**
 * Keeps at most maxPermittedLength characters. For example, a 3000-character message with limit
 * 2048 keeps characters 0 to 2047, and a null input stays null.
 */
private fun truncateString(s: String?, maxPermittedLength: Int) =
    s?.substring(0, kotlin.math.min(s.length, maxPermittedLength))
