package de.caldetix.yana.bixby.basicnews

/**
 * A [NoContentStateLayout] designed as a [RemoteViews] which
 * defines the no-state widget layout including subtitle and actions.
 */
data class NoContentStateLayout(
    val subtitleField: String = "tag_data_1",
    val actionField: String = "tag_data_3")
