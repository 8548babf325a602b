/*
 * A side-effect-only processor that emits nothing downstream; ofType also matches any subtype of
 * the intent-intention interface.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.IMainActivityIntentIntention
import de.caldetix.yana.unified_stream.MainActivityResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Passes the intent of each main activity intent intention to the launcher dimension interactor.
 */
class SyncAccessAnalyticsProcessor @Inject constructor(
    private val dimensionInteractor: ILauncherDimensionInteractor
) : IProcessor<MainActivityResult> {

    /**
     * flatMapCompletable subscribes to each inner completable at once, so overlapping intentions
     * are all handled, none is cancelled, and completion follows the source.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> =
        intentions.ofType(IMainActivityIntentIntention::class.java)
        .flatMapCompletable { intention ->
            Completable.fromCallable {
                // Whatever setLauncherDimension returns is discarded by the Completable, and an
                // exception here terminates the whole stream.
                dimensionInteractor.setLauncherDimension(intention.intent)
            }
        }.toObservable()
}
