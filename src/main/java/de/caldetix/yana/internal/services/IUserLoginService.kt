package de.caldetix.yana.internal.services

import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.services.interfaces.IService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * isLoggedIn answers on the calling thread, while isLoggedInAsync returns a Single.
 * observeUserLoginState reports the login state as FetchingState values.
 */
interface IUserLoginService : IService {
    /**
     * Tells us if the user is logged in
     */
    val observeUserLoginState: Observable<FetchingState>

    /**
     * Performs an async task to check if the user is logged in
     */
    fun isLoggedInAsync(): Single<Boolean>

    /**
     * Checks if the user is logged in
     */
    fun isLoggedIn(): Boolean

    /**
     * Initiate an user login
     */
    fun loginUser()

    /**
     * Tells if login was successful
     */
    fun login(): Completable
}
