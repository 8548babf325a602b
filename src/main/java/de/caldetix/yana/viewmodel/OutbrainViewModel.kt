/*
 * Holds Outbrain widget fields, and itemId is constant, so all instances share one id.
 */
package de.caldetix.yana.viewmodel

import de.caldetix.yana.mvi.ViewModelId

data class OutbrainViewModel(
    val widgetId: String,

    val installationKey: String,

    val edition: String
) : ViewModelId {
    override val itemId get() = "discovery_outbrain_id"
}
