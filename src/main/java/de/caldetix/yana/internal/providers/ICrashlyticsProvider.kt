/*
 * Contract for crash reporting: logging messages and exceptions, and registering the reporter.
 */
package de.caldetix.yana.internal.providers

interface ICrashlyticsProvider {
    fun log(priority: Int, tag: String?, msg: String)
    fun logException(throwable: Throwable)
    fun register()
}
