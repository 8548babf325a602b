package de.caldetix.yana.topnews.mvi.util

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel

/**
 * Tells whether this [ViewModelId] is a [TopNewsItemViewModel] instance
 */
fun ViewModelId.isArticle() = this is TopNewsItemViewModel

/**
 * Tells whether this [ViewModelId] is a [TopNewsVideoViewModel],
 * a [TopNewsNewsVideoItemViewModel] or a [TopNewsBreakingNewsVideoItemViewModel] instance
 */
fun ViewModelId.isVideo() =
    this is TopNewsVideoViewModel ||
    this is TopNewsNewsVideoItemViewModel ||
    this is TopNewsBreakingNewsVideoItemViewModel
