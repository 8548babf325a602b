/*
 * Immutable value pairing an article id with its interested state; data class equality compares
 * both fields.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.interactors.IArticleInterestedInteractor

data class ArticleInterestedInfo(
    val interestedState: IArticleInterestedInteractor.State,
    val articleId: String)
