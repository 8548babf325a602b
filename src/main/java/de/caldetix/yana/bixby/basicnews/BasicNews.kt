package de.caldetix.yana.bixby.basicnews

/**
 * Data class for basic news.
 * @param content             The nullable contents.
 * @param cta                 The nullable CTA button.
 */
data class BasicNews(
    val content: NewsContent?,
    val cta: CtaButton?
)
