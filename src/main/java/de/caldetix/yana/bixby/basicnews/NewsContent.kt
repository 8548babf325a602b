package de.caldetix.yana.bixby.basicnews

/**
 * A immutable designed [NewsContent] alias the whole presentational news content model
 * of the widget: one big news item followed by two small news items.
 */
data class NewsContent(
        val bigNews: NewsItem,
        val small: NewsItem,
        val lastSmall: NewsItem)
