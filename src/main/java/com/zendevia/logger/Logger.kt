/*
 * Logging contract of five methods; w and e also accept an optional throwable.
 */
package com.zendevia.logger

internal interface Logger {
    fun v(message: String)
    fun d(message: String)
    fun i(message: String)
    fun w(message: String, throwable: Throwable? = null)
    fun e(message: String, throwable: Throwable? = null)
}
