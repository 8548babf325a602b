/*
 * Resolves the cached user id, asks the API for that user's regions and returns the last region
 * id; every failure becomes an empty string instead of an error.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaApiV1
import de.caldetix.yana.network.api.json.UserRegionResponse
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetUserRegionUseCase @Inject constructor(
        override val networkStatusProvider: INetworkStatusProvider,
        override val userStore: ISingleItemStore<User>,
        override val schedulers: ISchedulers,
        private val yanaApiV1: IYanaApiV1)
    : BaseApiUseCase(), IGetUserRegionUseCase {

    override operator fun invoke(): Single<String> {
        return cachedUserId().flatMap { fetchRegion(it) }
                .map(this::mapToId)
                .onErrorResumeNext {
                    Timber.w("No region found.")
                    // The empty string is the signal LoadUserSelectedRegionUseCase checks before
                    // falling back to a suggested region.
                    Single.just("")
                }
    }

    /**
     * Throws on an empty list, which onErrorResumeNext turns into ""; for regions ["a", "b"] the
     * result is "b".
     */
    private fun mapToId(response: UserRegionResponse): String = response.regions.last()

    private fun fetchRegion(userId: String): Single<UserRegionResponse> {
        return request { yanaApiV1.getUserRegion(userId) }
    }
}
