/*
 * Read-only Outbrain settings: one app key plus four widget ids.
 */
package de.caldetix.yana.ads.outbrain

/**
 * Outbrain config parameters
 */
interface IOutbrainConfig {
    val appKey: String
    val topNewsWidgetId: String
    val myNewsWidgetId: String
    val articleWidgetId: String
    val streamWidgetId: String
}
