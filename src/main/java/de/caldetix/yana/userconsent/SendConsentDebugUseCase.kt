/*
 * Sends each consent value except the first emitted one to send, paired with a user id fetched
 * again for every value. Consecutive repeats are dropped, and the returned stream emits no items,
 * only completion or an error.
 */
package de.caldetix.yana.userconsent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SendConsentDebugUseCase(
    private val consents: Observable<String>,
    private val userId: Single<String>,
    internal val send: (String, String) -> Unit
) {

    /**
     * For A, A, B the first A is skipped, and send runs for A and then for B.
     */
    operator fun invoke(): Observable<Any> = consents
        .skip(1)
        .distinctUntilChanged()
        .flatMapCompletable { consent ->
            userId.flatMapCompletable { userId ->
                Completable.fromAction { send(userId, consent) }
            }
        }
        .toObservable<Any>()
}
