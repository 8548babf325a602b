package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.internal.beans.Article
import java.util.Date

/**
 * Data-class equality and hashing cover every constructor value, including the private sourceIntro
 * and the articleImage.
 */
data class TopNewsBreakingNewsTextItemViewModel(
    override val id: String,
    override val title: String,
    override val description: Any,
    override val source: String?,
    private val sourceIntro: String?,
    override val imageUrl: String?,
    override val datePublished: Date?,
    override val photoCredits: String?,
    override val isRil: Boolean = false,
    override val url: String?,
    override val article: Article,
    override val articleImage: ArticleImage?,
    val label: String,
    override val shares: Int? = null,
    override val isLicensed: Boolean
) : TopNewsTextViewModel()
