package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.utils.IDisposable
import io.reactivex.Completable

/**
 * An interface which describes [AdvertisementManagerProvider].
 */
interface IAdvertisementManagerProvider : IDisposable {

    /**
     * Initializes the advertisement manager based on the advertisement type.
     * @param type display advertisement type.
     */
    fun init(type: AdvertisementManagerProvider.DisplayAdvertisementType): Completable
}
