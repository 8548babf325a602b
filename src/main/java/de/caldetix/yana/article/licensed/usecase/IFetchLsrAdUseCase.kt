package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.ads.DisplayAd
import io.reactivex.Maybe

/**
 * Use Case interface for fetching a new LSR Ad (Leaderbord)
 */
interface IFetchLsrAdUseCase {

    /**
     * Initiates a new advertisement display request, if timeout settings exists then this is also applied
     *
     * @param position
     * @return Maybe<DisplayAd>
     */
    operator fun invoke(position: Int): Maybe<DisplayAd>
}
