/*
 * Supplies tracking environment details: the build's version name and the user agent system
 * property.
 */
package de.caldetix.yana.snowplow

import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext

import javax.inject.Inject

class SnowplowEnvironmentContext @Inject constructor(
    private val buildConfigProvider: IBuildConfigProvider
) : IEnvironmentContext {

    override fun getAppVersion(): String = buildConfigProvider.versionName

    /**
     * Returns null when the http.agent property is not set.
     */
    override fun getUserAgent(): String? = System.getProperty("http.agent")
}
