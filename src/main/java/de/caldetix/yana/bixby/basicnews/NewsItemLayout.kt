package de.caldetix.yana.bixby.basicnews

/**
 * A [NewsItemLayout] typically used by [RemoteViews] which is used inside of
 * [NewsWidgetItem], an item holds the final layout of a widget including [BasicNews]
 * which is the final article model.
 */
data class NewsItemLayout(
    val imageField: String,
    val headlineField: String,
    val labelField: String,
    val subTitleField: String,
    val detailsField: String,
    val actionField: String)
