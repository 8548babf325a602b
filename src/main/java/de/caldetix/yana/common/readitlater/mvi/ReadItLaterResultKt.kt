/*
 * Helper that rewraps article items to match edit mode; JvmName fixes the class name seen from
 * Java.
 */
@file:JvmName("ReadItLaterResultKt")

package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.common.readitlater.EditReadItLaterItemViewModel
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.common.readitlater.ReadItLaterItemViewModel

internal fun mapViewModels(isEditModeEnabled: Boolean, articles: List<ReadItLaterItem>): List<ReadItLaterItem> =
    articles.map {
         // Only the article and selection flag carry over, in the same order; an empty list stays
         // empty.
         if (isEditModeEnabled) EditReadItLaterItemViewModel(it.article, it.isSelected)
         else ReadItLaterItemViewModel(it.article, it.isSelected)
    }
