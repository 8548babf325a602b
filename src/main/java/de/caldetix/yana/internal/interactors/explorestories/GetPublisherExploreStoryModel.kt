/*
 * Produces a single "publisher" model whose text is the article's source and whose request id is
 * its sourceId. The work runs inside a Single when it is subscribed.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Single

import javax.inject.Inject

class GetPublisherExploreStoryModel @Inject constructor() {

    fun get(article: Article) =
        Single.fromCallable {
            // Both sourceId and source must be present; if either is missing the list is empty,
            // and the aggregated list then starts with no publisher entry.
            article.sourceId.asObj().match(
                { sourceId ->
                    article.source.asObj().match(
                        {
                            listOf(ExploreStoryModel(
                                type = "publisher",
                                text = it,
                                requestId = sourceId
                            ))
                        },
                        { emptyList<ExploreStoryModel>() }
                    )
                },
                { emptyList<ExploreStoryModel>() }
            )
        }
}
