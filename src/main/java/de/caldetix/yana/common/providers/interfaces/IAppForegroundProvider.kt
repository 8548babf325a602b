/*
 * Single query reporting whether the app currently runs in the foreground.
 */
package de.caldetix.yana.common.providers.interfaces

interface IAppForegroundProvider {
    fun isAppInForeground(): Boolean
}
