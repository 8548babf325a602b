/*
 * Tells whether a ViewModelId list entry is a news item.
 */
@file:JvmName("MyNewsItemViewModelKt")

package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.ViewModelId

fun ViewModelId.isArticle() = this is MyNewsItemViewModel
