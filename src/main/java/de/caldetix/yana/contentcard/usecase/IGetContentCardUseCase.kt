/*
 * Contract that returns the content card lists for one stream kind.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.ContentCard

import io.reactivex.Observable

interface IGetContentCardUseCase {

    operator fun invoke(contentCardStreamType: ContentCardStreamType): Observable<List<ContentCard>>
}
