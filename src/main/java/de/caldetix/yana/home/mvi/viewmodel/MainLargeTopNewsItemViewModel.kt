/*
 * Large top-news article item with a breaking-news flag and label. Its id and position override
 * supertype members, and its imageUrl and datePublished may be null.
 */
package de.caldetix.yana.home.mvi.viewmodel

import java.util.Date

data class MainLargeTopNewsItemViewModel(
    override val positionId: Long,
    override val order: Int,
    override val id: String,
    val title: String,
    val imageUrl: String?,
    val datePublished: Date?,
    override val position: Int,
    val isBreakingNews: Boolean,
    val breakingNewsLabel: String
) : MainTopNewsItemViewModel()
