package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.network.api.IYanaGeolocationApi
import de.caldetix.yana.network.api.json.GeolocationRegionsResponse

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Use case for fetching the suggested region
 * @property networkStatusProvider to provide network error types
 * @property userStore to identify the user id
 * @property schedulers to observe on the right threads
 * @property userLoginService to get the login status
 * @property yanaGeolocationApi Fetches the suggested regions
 */
class FetchSuggestedRegionUseCase @Inject constructor(
    override val networkStatusProvider: INetworkStatusProvider,
    override val userStore: ISingleItemStore<User>,
    override val schedulers: ISchedulers,
    private val userLoginService: IUserLoginService,
    private val yanaGeolocationApi: IYanaGeolocationApi
) : BaseApiUseCase(), IFetchSuggestedRegionUseCase {

    /**
     * @return the first suggested region, or [Region.None] on failure
     */
    override fun invoke(): Single<Region> =
        Single.zip(
            cachedUserId(),
            userLoginService.isLoggedInAsync(),
            { deviceUserId, isLoggedIn -> RequestParams(deviceUserId, isLoggedIn) })
            .flatMap { fetchRegions(it) }
            .map { mapToRegion(it) }
            .onErrorResumeNext { _: Throwable ->
                Timber.w("No region returned.")
                // Every failure becomes Region.None, including a failed user id or login lookup, a
                // failed request, or an empty region list. Callers never get an error.
                Single.just(Region.None)
            }

    private fun fetchRegions(params: RequestParams): Single<GeolocationRegionsResponse> =
        request {
            yanaGeolocationApi.getGeolocationRegions(
                deviceUserUid = params.userId,
                loginUser = params.isUserLoggedIn
            )
        }

    /**
     * first() throws NoSuchElementException on an empty list. onErrorResumeNext in invoke turns
     * that into Region.None.
     */
    private fun mapToRegion(response: GeolocationRegionsResponse): Region = response.regions.first().run {
        Region(id, name, parentId, tag)
    }

    /**
     * Built only when both the cached user id and the login status succeed. If either fails,
     * invoke skips the request.
     */
    private data class RequestParams(
        val userId: String,
        val isUserLoggedIn: Boolean
    )
}
