package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * An immutable interpreted design of the [NewsItem] typically used
 * as a [RemoteViews] child model of [BasicNews].
 */
data class NewsItem(
    val imageUrl: String?,
    val headline: String,
    val label: LabelField?,
    val subTitle: String,
    val time: String,
    val action: IntentImmutable)
