/*
 * Contract whose Completable records a click on one content card.
 */
package de.caldetix.yana.contentcard.usecase

import de.caldetix.yana.contentcard.provider.ContentCard

import io.reactivex.Completable

interface ILogContentCardClickUseCase {

    operator fun invoke(contentCard: ContentCard): Completable
}
