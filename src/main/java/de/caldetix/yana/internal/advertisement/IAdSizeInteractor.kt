package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.models.BannerSize
import io.reactivex.Single

/**
 * Interface which describes [AdSizeInteractor].
 */
interface IAdSizeInteractor {

    /**
     * Gets ad sizes.
     * @return collection of ad sizes.
     */
    val adSizes: Single<List<BannerSize>>

    /**
     * Gets ad sizes.
     * @return string ads sizes.
     */
    val adSizesString: Single<String>
}
