/*
 * On each main-activity resume intention, initializes home navigation with the top-news page and
 * false. The work runs inside a Completable, so the returned stream never emits a result. It
 * completes when the intentions complete, and an exception from initialize ends it with an error.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class InitNavigationStateProcessor @Inject constructor(
    private val navigationInteractor: IHomeNavigationInteractor
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return intentions
            .ofType(MainActivityResumeIntention::class.java)
            .flatMapCompletable {
                Completable.fromAction {
                    navigationInteractor.initialize(IHomeNavigationInteractor.HomePage.TOPNEWS, false)
                }
            }
            .toObservable()
    }
}
