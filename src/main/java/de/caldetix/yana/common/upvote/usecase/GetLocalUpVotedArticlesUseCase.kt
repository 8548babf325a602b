/*
 * Turns the stored article interests into a live set of ids for the articles the user has upvoted.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.internal.models.IArticleInterestDataModel

import javax.inject.Inject

/**
 * Get article interests from persistence and returns a set of articlesId.
 */
class GetLocalUpVotedArticlesUseCase @Inject constructor(
    private val interestsDataModel: IArticleInterestDataModel
) : IGetLocalUpVotedArticlesUseCase {
    /**
     * Only entries marked interested count, and duplicate ids collapse in the set. An error ends
     * the stream with one empty set.
     */
    override operator fun invoke() =
        interestsDataModel.observeInterests()
            .map { articles ->
                articles.filter { it.isInterested }
                    .map { it.articleId }
                    .toSet()
            }.onErrorReturn { setOf() }
}
