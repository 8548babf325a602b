/*
 * Contract for fetching one article by id, where the stream type decides which source is asked.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

/**
 * Fetches single article, depending on streamType.
 */
interface IFetchArticleUseCase {
    operator fun invoke(
        articleId: String,
        streamType: StreamType
    ): Single<Article>
}
