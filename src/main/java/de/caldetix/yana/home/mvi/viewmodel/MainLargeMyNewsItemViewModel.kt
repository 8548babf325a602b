/*
 * Large my-news article item whose id and position come from MainMyNewsItemViewModel. Its
 * imageUrl, datePublished and category may be null.
 */
package de.caldetix.yana.home.mvi.viewmodel

import java.util.Date

data class MainLargeMyNewsItemViewModel(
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
