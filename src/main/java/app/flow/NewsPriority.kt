package app.flow

/** How urgent a news item is, as ArticleDto reads it from the article's type. */
enum class NewsPriority {
    BREAKING,
    IMPORTANT,
    NORMAL
}
