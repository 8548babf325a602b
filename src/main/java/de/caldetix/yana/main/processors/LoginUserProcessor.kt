/*
 * On each resume intention, asynchronously checks whether a user is logged in and, if not, runs
 * the login. The returned stream never emits a result; it only completes or errors.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LoginUserProcessor @Inject constructor(private val userLoginService: IUserLoginService)
    : IProcessor<MainActivityResult> {

    /**
     * switchMap drops a pending login check when a newer resume intention arrives, so only the
     * latest check's answer is acted on.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =

            intentions
                    .ofType(MainActivityResumeIntention::class.java)
                    .switchMap { userLoginService.isLoggedInAsync().toObservable() }
                    .filter { !it }
                    .flatMapCompletable {
                        // loginUser runs synchronously inside the action, and a thrown exception
                        // ends the whole stream with an error.
                        Completable.fromAction {
                            userLoginService.loginUser()
                        }
                    }
                    .toObservable<MainActivityResult>()
}
