/*
 * Contract for reporting sets of viewed teasers and viewed discoveries together, as a Completable.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.model.DisplayedDiscovery
import de.caldetix.yana.home.model.DisplayedTeaser
import io.reactivex.Completable

interface ISendHomeTeaserDisplayedEventUseCase {
    operator fun invoke(viewed: Set<DisplayedTeaser>, viewedDiscoveries: Set<DisplayedDiscovery>): Completable
}
