/*
 * Turns a stream of intentions into welcome results through two merged branches. Intentions of the
 * configured init type load a Boolean through getWelcomeUseCase. A LetsGoWelcomeIntention saves
 * through saveWelcomeUseCase and then emits a result built from true. resultFactory maps each
 * Boolean into the caller's Result type.
 */
package de.caldetix.yana.welcome.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.welcome.LetsGoWelcomeIntention
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase
import de.caldetix.yana.welcome.usecase.ISaveWelcomeUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ShowWelcomeProcessor<Result> @Inject constructor(
    private val initIntention: Class<*>,
    private val resultFactory: (Boolean) -> Result,
    private val getWelcomeUseCase: IGetWelcomeUseCase,
    private val saveWelcomeUseCase: ISaveWelcomeUseCase
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
        Observable.merge(
            intentions
                .ofType(initIntention)
                .flatMap {
                    // Each init intention starts its own load; flatMap keeps earlier loads
                    // running, so their results can interleave.
                    getWelcomeUseCase()
                }
                .map {
                    resultFactory(it)
                },
            intentions
                .ofType(LetsGoWelcomeIntention::class.java)
                .flatMap {
                    // The true result is emitted only after the save completes; if the save fails,
                    // the merged stream errors instead.
                    saveWelcomeUseCase()
                        .andThen(Observable.just(resultFactory(true)))
                }
        )
}
