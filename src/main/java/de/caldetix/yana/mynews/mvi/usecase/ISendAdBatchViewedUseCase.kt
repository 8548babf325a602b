/*
 * Declares a callable contract that reports one ad view model as viewed.
 */
package de.caldetix.yana.mynews.mvi.usecase

import de.caldetix.yana.intention.IAdvertisementViewModel

interface ISendAdBatchViewedUseCase {
    operator fun invoke(model: IAdvertisementViewModel)
}
