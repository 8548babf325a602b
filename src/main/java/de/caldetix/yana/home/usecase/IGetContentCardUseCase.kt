/*
 * Contract for a stream of content card lists for one chosen stream type.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType
import io.reactivex.Observable

interface IGetContentCardUseCase {
    operator fun invoke(streamType: ContentCardStreamType): Observable<List<ContentCard>>
}
