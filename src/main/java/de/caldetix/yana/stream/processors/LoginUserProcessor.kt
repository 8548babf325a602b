/*
 * Logs the user in when the stream first starts: each initial intention checks the login state
 * and, if no user is logged in, calls loginUser. No result items are emitted, only completion or
 * errors.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.StreamInitialIntention
import de.caldetix.yana.stream.mvi.StreamResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class LoginUserProcessor @Inject constructor(
    private val userLoginService: IUserLoginService)
    : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions.ofType(StreamInitialIntention::class.java)
            .switchMap { userLoginService.isLoggedInAsync().toObservable() }
            .filter { !it }
            .flatMapCompletable { Completable.fromAction { userLoginService.loginUser() } }
            .toObservable()
}
