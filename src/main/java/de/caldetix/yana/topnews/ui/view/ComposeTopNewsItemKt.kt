/*
 * Builds a card label by passing the two optional strings to PriorityLabelUseCase and returning
 * the label it picks.
 */
@file:JvmName("ComposeTopNewsItemKt")

package de.caldetix.yana.topnews.ui.view

import de.caldetix.yana.internal.articles.PriorityLabelUseCase

internal fun label(
    specificLabel: String? = null,
    customLabel: String? = null
) = PriorityLabelUseCase(
    specificLabel = specificLabel,
    customLabel = customLabel
).label
