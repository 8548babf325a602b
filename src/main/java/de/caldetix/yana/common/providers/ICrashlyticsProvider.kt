/*
 * Declares logging of tagged messages and throwables; the tag may be null.
 */
package de.caldetix.yana.common.providers

interface ICrashlyticsProvider {

    fun log(logTag: String?, message: String)

    fun logException(throwable: Throwable)
}
