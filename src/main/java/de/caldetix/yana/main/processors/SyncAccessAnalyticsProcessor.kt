/*
 * Passes the Android intent carried by each IMainActivityIntentIntention to the launcher dimension
 * interactor. The processor runs only for this side effect and never emits a MainActivityResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor
import de.caldetix.yana.main.IMainActivityIntentIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This processor syncs the intent to the dimension ([ILauncherDimensionInteractor]).
 */
class SyncAccessAnalyticsProcessor @Inject constructor(
        private val dimensionInteractor: ILauncherDimensionInteractor
) : IProcessor<MainActivityResult> {

    @Suppress("ReturnCount")
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return intentions.ofType(IMainActivityIntentIntention::class.java)
                .flatMapCompletable {
                    // Any value returned by setLauncherDimension is dropped by the Completable. An
                    // exception it throws ends the whole stream with an error.
                    Completable.fromCallable {
                        dimensionInteractor.setLauncherDimension(it.intent)
                    }
                }
                .toObservable()
    }
}
