/*
 * Two news kinds: top news and my news.
 */
package de.caldetix.yana.internal.models

enum class NewsType {
    TOP_NEWS,
    MY_NEWS
}
