package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

/**
 * API for Article labels display
 */
interface IArticleLabelInteractor {
    /**
     * Returns article label
     */
    fun getLabel(article: Article): Single<CharSequence>

    /**
     * Evaluates criteria for label displaying
     */
    fun canDisplayNoteTypeLabel(article: Article) : Single<Boolean>
}
