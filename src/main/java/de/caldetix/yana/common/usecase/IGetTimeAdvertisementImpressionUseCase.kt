/*
 * Declares a use case that takes an advertisement event and may emit an updated event.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.viewmodels.pojos.AdvertisementEvent
import io.reactivex.Maybe

interface IGetTimeAdvertisementImpressionUseCase {
    operator fun invoke(event: AdvertisementEvent): Maybe<AdvertisementEvent>
}
