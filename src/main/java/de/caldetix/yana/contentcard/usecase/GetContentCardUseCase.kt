/*
 * Each invoke maps one shared provider feed, keeping only the cards whose streamType equals the
 * requested kind's name. A list with no matches, or an empty list, comes through as an empty list.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.IContentCardProvider

import io.reactivex.Observable

import javax.inject.Inject

class GetContentCardUseCase @Inject constructor(
        private val contentCardProvider: IContentCardProvider
) : IGetContentCardUseCase {

    /**
     * Built lazily on first invoke. replay(1).refCount() lets concurrent subscribers share one
     * provider subscription and gives late subscribers the latest list.
     */
    private val contentCardsStream: Observable<List<ContentCard>> by lazy(::createStream)

    override operator fun invoke(
            contentCardStreamType: ContentCardStreamType
    ) = contentCardsStream.map {
        it.filter { it.streamType == contentCardStreamType.name }
    }

    private fun createStream() =
            contentCardProvider.observeContentCards()
            .replay(1)
            .refCount()
}
