/*
 * Pairs an article id with its interested state from the interactor.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.common.interactors.IArticleInterestedInteractor

data class ArticleInterestedInfo(val interestedState: IArticleInterestedInteractor.State,
                            val articleId: String)
