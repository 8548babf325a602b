package de.caldetix.yana.internal.ads

import de.caldetix.yana.ads.outbrain.IOutbrainConfig
import javax.inject.Inject

/**
 * The app's Outbrain key and the widget id of each placement.
 */
class OutbrainConfig @Inject constructor() : IOutbrainConfig {
    override val appKey = "YANA"
    override val topNewsWidgetId = "TOP_NEWS"
    override val myNewsWidgetId = "MY_NEWS"
    override val articleWidgetId = "ARTICLE"
    override val streamWidgetId = "STREAM"
}
