/*
 * Reports, as a read-only flag, whether the app is in the foreground.
 */
package de.caldetix.yana.internal.providers.interfaces

interface IAppForegroundProvider {

    val isAppInForeground: Boolean
}
