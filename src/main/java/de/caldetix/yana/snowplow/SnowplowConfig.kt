/*
 * Holds Snowplow tracking settings, including a foreground session timeout in seconds.
 */
package de.caldetix.yana.snowplow

data class SnowplowConfig(
    val url: String,
    val nameSpace: String,
    val appId: String,
    private val isDebug: Boolean,
    val foregroundSessionTimeoutSeconds: Long,
)
