package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.beans.Article

/**
 * TopNewsArticleReceiver rejects an instance whose ntk list is empty, while breakingNews may be
 * empty.
 */
data class TopNewsArticleResult(
    /**
     * A list of NTK Articles
     */
    val ntk: List<Article>,

    /**
     * A list of BreakingNews Articles
     */
    val breakingNews: List<Article>)
