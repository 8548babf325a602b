/*
 * Contract returning a display ad for a position, or nothing.
 */
package de.caldetix.yana.usecase

import de.caldetix.yana.ads.DisplayAd

import io.reactivex.Maybe

interface IFetchDisplayAdUseCase {
    operator fun invoke(position: Int): Maybe<DisplayAd>
}
