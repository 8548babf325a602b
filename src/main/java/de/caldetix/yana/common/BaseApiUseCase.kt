/*
 * Runs network calls only after a one-shot connectivity check, and supplies the cached user's id
 * to calls that need it. request and requestCompletable query networkStatusProvider once, then
 * either invoke the given function or fail with DeviceOfflineException. requestWithUser first
 * resolves a valid id from userStore and then goes through request. Subclasses supply all three
 * dependencies.
 */
package de.caldetix.yana.common

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.network.api.DeviceOfflineException

import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseApiUseCase {

    abstract val networkStatusProvider: INetworkStatusProvider
    abstract val schedulers: ISchedulers
    abstract val userStore: ISingleItemStore<User>

    protected fun <T> request(function: () -> Single<T>): Single<T> {
        return networkStatusProvider.isConnectedOnce()
                .flatMap({
                    when (it) {
                        // The function is invoked only in this branch, so nothing runs while
                        // offline; observeOn moves only the downstream emissions onto the
                        // computation scheduler.
                        true -> function().observeOn(schedulers.computation)
                        else -> Single.error<T>(DeviceOfflineException("Unable to perform a request. Device offline."))
                    }
                })
    }

    protected fun requestCompletable(function: () -> Completable): Completable {
        return networkStatusProvider.isConnectedOnce()
            .flatMapCompletable {
                when (it) {
                    true -> function().observeOn(schedulers.computation)
                    else -> Completable.error(
                        DeviceOfflineException("Unable to perform a request. Device offline.")
                    )
                }
            }
    }

    protected fun <T> requestWithUser(function: (id: String) -> Single<T>): Single<T> {
        return cachedUserId()
                .flatMap({ request({ function(it) }) })
    }

    /**
     * Emits the id of the first stored user that passes filterInvalidUser, and errors if the
     * stream completes before any such user arrives.
     */
    protected fun cachedUserId(): Single<String> {
        return userStore.onceAndStream
                .filter { filterInvalidUser(it) }
                .map { it.id }
                .firstOrError()
    }

    internal fun filterInvalidUser(user: User): Boolean {
        return user.asObj()
            .map { it.id }
            .filter { it.isNotEmpty() && User.NONE.id != it }
            .isSome()
    }
}
