/*
 * Saves one region id for the cached user through the API and logs success or failure, passing the
 * result through unchanged.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaApiV1
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class SaveRegionUseCase @Inject constructor(
        override val networkStatusProvider: INetworkStatusProvider,
        override val userStore: ISingleItemStore<User>,
        override val schedulers: ISchedulers,
        private val yanaApiV1: IYanaApiV1)
    : BaseApiUseCase(), ISaveRegionUseCase {

    override operator fun invoke(regionId: String): Completable {
        // The request starts only after cachedUserId emits; if that fails, no API call is made and
        // the error reaches doOnError.
        return cachedUserId().flatMapCompletable {
            // The API takes an array of region ids; this call always sends exactly one.
            requestCompletable { yanaApiV1.saveUserRegion(it, arrayOf(regionId)) }
        }.doOnComplete { Timber.d("Saving Region Successful") }
                .doOnError { e -> Timber.d("Saving Region Error: $e") }
    }
}
