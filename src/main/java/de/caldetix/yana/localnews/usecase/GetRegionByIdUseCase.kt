package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaGeolocationApi
import de.caldetix.yana.network.api.json.GeolocationRegionByIdResponse

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Use case for getting a region by id
 * @property networkStatusProvider to provide network error types
 * @property userStore to identify the user id
 * @property schedulers to observe on the right threads
 * @property yanaGeolocationApi Fetches the region to get its information
 */
class GetRegionByIdUseCase @Inject constructor(
    override val networkStatusProvider: INetworkStatusProvider,
    override val userStore: ISingleItemStore<User>,
    override val schedulers: ISchedulers,
    private val yanaGeolocationApi: IYanaGeolocationApi
) : BaseApiUseCase(), IGetRegionByIdUseCase {

    /**
     * Every failure ends as Region.None, never as an error: the user id lookup, the request, or a
     * response without the region.
     */
    override operator fun invoke(id: String): Single<Region> =
        cachedUserId()
            .flatMap { getRegionById(id, it) }
            .map { mapToRegion(it, id) }
            .doOnSuccess { Timber.i("Successful Region Returned") }
            .onErrorReturn {
                Timber.i("Region with that Id not Found")
                Region.None
            }

    private fun getRegionById(id: String, deviceUserId: String): Single<GeolocationRegionByIdResponse> = request {
        yanaGeolocationApi.getRegionById(
            deviceUserUid = deviceUserId,
            regionId = id
        )
    }

    private fun mapToRegion(response: GeolocationRegionByIdResponse, id: String): Region =
        checkNotNull(response.regions.firstOrNull { it.id == id }).run {
            // The filter above makes this id equal to the requested one.
            Region(id, name, parentId, tag)
        }
}
