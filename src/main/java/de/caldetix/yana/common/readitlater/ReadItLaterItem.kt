/*
 * Base type for read-it-later list entries, pairing an article with a selection flag under
 * ViewModelId.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.mvi.ViewModelId

abstract class ReadItLaterItem : ViewModelId {
    abstract val article: ReadItLaterArticle
    abstract val isSelected: Boolean
}
