/*
 * Collects the fields of a NewsItem in mutable state through chained setters, then build turns
 * them into an immutable NewsItem. Any field not set keeps its constructor default.
 */
package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * An implementation of an immutable [NewsItem] which in the end
 * might be contained in [BasicNews] as an article item.
 */
class NewsItemBuilder(
    private var imageUrl: String? = null,
    private var headline: String = "",
    private var label: LabelField? = null,
    private var subTitle: String = "",
    private var time: String = "",
    private var action: IntentImmutable = IntentImmutable.Builder().build()) {

    /**
     * Reads the fields as they are when called, so the builder can be reused and later setter
     * calls leave already built items unchanged.
     */
    fun build() = NewsItem(
        imageUrl = imageUrl,
        headline = headline,
        label = label,
        subTitle = subTitle,
        time = time,
        action = action)

    /**
     * Each setter changes this builder and returns it through apply, so calls chain; a null image
     * URL is accepted.
     */
    fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }

    fun headline(headline: String) = apply { this.headline = headline }

    fun subTitle(subTitle: String) = apply { this.subTitle = subTitle }

    fun time(time: String) = apply { this.time = time }

    fun action(action: IntentImmutable) = apply { this.action = action }
}
