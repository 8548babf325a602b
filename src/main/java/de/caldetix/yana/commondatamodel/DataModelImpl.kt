package de.caldetix.yana.commondatamodel

import de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DataModelImpl @Inject constructor(
    private val userStore: ISingleItemStore<User>,
    private val yanaApiGateway: IYanaApiGateway,
    private val schedulers: ISchedulers
) : IDataModel {

    override val userOnceAndStream: Observable<User>
        get() = userStore.onceAndStream

    /**
     * Takes the current user from the store stream, and errors if that stream completes without
     * emitting.
     */
    override fun getUser(): Single<User> =
        userOnceAndStream.firstOrError()

    override fun getStaticFiles(): Single<StaticFiles> =
        yanaApiGateway.staticFiles

    override fun login(languageCode: String): Completable {
        // Throws before any request is built.
        Preconditions.checkNotEmpty(languageCode, "Language code cannot be empty.")

        val user = yanaApiGateway.loginUser(languageCode)
        // The user is stored only when login succeeds. Callers receive completion, not the user.
        return user
            .doOnSuccess(userStore::put)
            .ignoreElement()
    }

    /**
     * Nothing is written until subscription, and then the write runs on the computation scheduler.
     */
    override fun save(user: User): Completable =
        Completable.fromAction {
            userStore.put(user)
        }.subscribeOn(schedulers.computation)

    override fun saveSynchronously(user: User) {
        // Must run on a worker thread, because the store write happens on the calling thread.
        assertWorkerThread()
        userStore.put(Preconditions.get(user))
    }
}
