package de.caldetix.yana.bixby.basicnews

/**
 * The builder implementation of an immutable [NewsContent] which in the end
 * contains the whole presentational news model of the widget.
 */
class NewsContentBuilder(
        private var news: NewsItem = empty,
        private var small: NewsItem = empty,
        private var lastSmall: NewsItem = empty
) {
    /**
     * Slots never set keep the shared empty item, so build always yields three non-null items.
     */
    fun build() = NewsContent(news, small, lastSmall)

    fun bigNews(newsItem: NewsItem) = apply { this.news = newsItem }

    /**
     * first fills the small slot and second fills lastSmall.
     */
    fun first(newsItem: NewsItem) = apply { this.small = newsItem }

    fun second(newsItem: NewsItem) = apply { this.lastSmall = newsItem }
}
