package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId

/**
 * Represents the view model for a single top news entry
 */
sealed class TopNewsItemViewModel : ViewModelId {

    /**
     * itemId is not stored separately: every read returns the subclass's current id, so list
     * identity always follows that value and cannot drift from it.
     */
    override val itemId get() = id

    /**
     * Unique id for top news entries
     */
    abstract val id: String

    /**
     * Title
     */
    abstract val title: String?

    /**
     * Description
     */
    abstract val description: Any?

    /**
     * Source
     */
    abstract val source: String?

    /**
     * Source Intro
     */
    abstract val sourceIntro: String?

    /**
     * Reference to the original article
     */
    abstract val article: Article?

    companion object
}
