/*
 * Helpers that translate Discover types into other values: a section into a stream type string,
 * and a Discover item into a MyNewsItemViewModel.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.internal.AnalyticsEvents.CardTypeSize
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel

/**
 * The when over the enum must be exhaustive, so a new DiscoverSection does not compile until it is
 * mapped here.
 */
internal fun mapSectionToStreamType(section: DiscoverSection): String = when(section) {
    DiscoverSection.RECOMMENDED -> "recommended"
    DiscoverSection.CUSTOM_COLLECTIONS -> "collection"
    DiscoverSection.TRENDING_KEYWORDS -> "topic"
}

/**
 * A null source, source id, url or subcategory list becomes an empty value, and the category id
 * fills two arguments. cardType is big only for the large subtype.
 */
internal fun DiscoverItemViewModel.toMyNewsModel(): MyNewsItemViewModel = MyNewsItemViewModel(
    this.article.id,
    this.article.title,
    this.article.previewText,
    this.article.source ?: "",
    this.article.sourceId ?: "",
    this.article.imageUrl,
    this.article.categoryId,
    this.article.categoryId,
    subcategoryIds = this.article.subCategoryIds ?: emptyList<String>(),
    datePublished = this.article.publishTime,
    topics = this.topics,
    this.article.url ?: "",
    article = this.article,
    isRil = this.isRil,
    isUpVoted = this.isUpVoted,
    isSponsored = this.isSponsored,
    isTrending = this.isTrending,
    showMore = this.showMore,
    showLike = this.showLike,
    likes = this.likes,
    shares = this.shares,
    cardType = if (this is DiscoverItemViewModel.DiscoverLargeItemViewModel) CardTypeSize.big.name else CardTypeSize.small.name,
    isLicensed = this.article.isLicensed
)
