package de.caldetix.yana.internal

/**
 * The body of a licensed article: its publisher's logos, the header image and the body elements
 * in reading order.
 */
data class ArticleBody(
    val id: String,
    val logoUrl: String,
    val darkModeLogoUrl: String?,
    val imageUrl: String,
    val bodyElements: List<BodyElement>,
    val tags: List<String>,
    val publisherUrl: String
)
