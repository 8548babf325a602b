/*
 * On each resume intention, asks the login service asynchronously whether the user is logged in.
 * Only when the answer is false does it call loginUser. No result is ever emitted, because the
 * stream exists only for that side effect.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LoginUserProcessor @Inject constructor(
    private val userLoginService: IUserLoginService,
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions
            .ofType(MainActivityResumeIntention::class.java)
            .switchMap {
                // switchMap drops a pending login check when a newer resume intention arrives, so
                // only the latest answer can trigger a login.
                userLoginService
                    .isLoggedInAsync()
                    .toObservable()
            }.filter { !it }
            .flatMapCompletable {
                // Runs once per false answer, when this Completable is subscribed.
                Completable.fromAction {
                    userLoginService.loginUser()
                }
            }.toObservable()

}
