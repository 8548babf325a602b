package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Single

import javax.inject.Inject

class GetPublisherExploreStoryModel @Inject constructor() {

    fun get(article: Article) =
        Single.fromCallable {
            // A publisher model needs both sourceId and source. If either is absent, the result is
            // an empty list. The id comes from sourceId and the title from source.
            article.sourceId.asObj().match(
                some = { sourceId ->
                    article.source.asObj().match(
                        some = {
                            listOf(ExploreStoryModel(
                                type = "publisher",
                                title = it,
                                id = sourceId
                            ))
                        },
                        none = { emptyList<ExploreStoryModel>() }
                    )
                },
                none = { emptyList<ExploreStoryModel>() }
            )
        }
}
