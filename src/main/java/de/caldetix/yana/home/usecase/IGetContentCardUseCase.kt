package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.provider.ContentCard
import io.reactivex.Observable

/**
 * Streams the content card lists for the given stream type.
 */
interface IGetContentCardUseCase {
    operator fun invoke(streamType: ContentCardStreamType): Observable<List<ContentCard>>
}
