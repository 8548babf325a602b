package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * A dummy instance of a [NewsItem], it is a child model of [BasicNews],
 * which is used as a presentational news model for the widget.
 */
val empty =
        NewsItem(null, "", null, "", "", IntentImmutable.Builder().build())

/**
 * Sentinel for "no label"; the converter matches it by equality and then sets the label to null.
 */
val EMPTY_LABEL_FIELD = LabelField("", -1, -1)

/**
 * A dummy instance of a [BasicNews], it is the core presentational model for the widget.
 */
val EMPTY_BASIC_NEWS = BasicNews(null, null)
