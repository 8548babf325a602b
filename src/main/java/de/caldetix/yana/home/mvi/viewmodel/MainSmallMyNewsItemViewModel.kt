/*
 * Small my-news article item with the same fields as the large variant. Because they are distinct
 * data classes, the two never compare equal.
 */
package de.caldetix.yana.home.mvi.viewmodel

import java.util.Date

data class MainSmallMyNewsItemViewModel(
    override val positionId: Long,
    override val order: Int,
    override val id: String,
    val title: String,
    val imageUrl: String?,
    val datePublished: Date?,
    override val position: Int,
    val category: String?,
    val publisher: String
) : MainMyNewsItemViewModel()
