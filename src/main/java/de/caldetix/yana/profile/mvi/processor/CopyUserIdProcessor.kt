/*
 * Turns each copy-user-id intention into a clipboard copy of the current user's id, framed by a
 * start result and a delayed finish result. The user is read from the data model, and the id is
 * copied under the label "UserId". Results flow back as ProfileResult values for the reducer.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.ICopyProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.CopyUserIdIntention
import de.caldetix.yana.profile.mvi.FinishCopyUserIdResult
import de.caldetix.yana.profile.mvi.ProfileResult
import de.caldetix.yana.profile.mvi.StartCopyUserIdResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CopyUserIdProcessor @Inject constructor(
    private val copyProvider: ICopyProvider,
    private val dataModel: IDataModel,
    private val schedulers: ISchedulers
) : IProcessor<ProfileResult> {
    /**
     * Data flows from intention to user to id. StartCopyUserIdResult is emitted before the
     * clipboard action runs. switchMap drops the pending delayed finish of an earlier copy when a
     * new id arrives, so only the latest copy emits FinishCopyUserIdResult.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> = intentions
        .ofType<CopyUserIdIntention>()
        .flatMapSingle { dataModel.user }
        .map(User::id)
        .switchMap { id ->
            copyToClipboard(id)
                .andThen(finishCopyWithDelay())
                .startWith(StartCopyUserIdResult)
        }

    /**
     * FinishCopyUserIdResult arrives RESET_NAVIGATION_LOCK_DELAY (3) seconds later, timed on
     * schedulers.time().
     */
    private fun finishCopyWithDelay(): Observable<ProfileResult> = Observable.just<ProfileResult>(FinishCopyUserIdResult)
        .delay(RESET_NAVIGATION_LOCK_DELAY, TimeUnit.SECONDS, schedulers.time())

    private fun copyToClipboard(
        userId: String
    ): Completable = Completable.fromAction {
        copyProvider.copy("UserId", userId)
    }

    companion object {
        private const val RESET_NAVIGATION_LOCK_DELAY = 3L
    }
}
