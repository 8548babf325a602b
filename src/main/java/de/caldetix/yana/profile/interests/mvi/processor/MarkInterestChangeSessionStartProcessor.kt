package de.caldetix.yana.profile.interests.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.IInterestChangesInSession
import de.caldetix.yana.profile.interests.mvi.InterestsInitialIntention
import de.caldetix.yana.profile.interests.mvi.InterestsResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor that marks the session start for interest changes
 */
internal class MarkInterestChangeSessionStartProcessor @Inject constructor(
    private val sessionChanges: IInterestChangesInSession
) : IProcessor<InterestsResult> {

    /**
     * This processes the intentions.
     *
     * @param intentions The intentions to process.
     * @return The [InterestsResult] observable.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<InterestsResult> =
        intentions.ofType(InterestsInitialIntention::class.java)
            .flatMapCompletable {
                // fromAction defers the reset until each initial intention arrives; the processor
                // emits no results of its own, only completion or an error.
                Completable.fromAction {
                    // Resetting here starts the session that SaveChangesProcessor later reads with
                    // get() and resets again after saving.
                    sessionChanges.reset()
                }
            }
            .toObservable()
}
