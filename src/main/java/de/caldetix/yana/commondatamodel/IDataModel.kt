package de.caldetix.yana.commondatamodel

import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IDataModel {

    val userOnceAndStream: Observable<User>
    fun getUser(): Single<User>

    fun getStaticFiles(): Single<StaticFiles>
    fun login(languageCode: String): Completable

    /**
     * save defers the write until subscription, and saveSynchronously writes at once on the
     * caller.
     */
    fun save(user: User): Completable
    fun saveSynchronously(user: User)
}
