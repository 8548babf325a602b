/*
 * Maps each MainActivityInitIntention to InitializeFireworkResult once the Firework initializer
 * reports it is initialized, and ignores every other intention type.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.main.InitializeFireworkResult
import de.caldetix.yana.main.MainActivityInitIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.firework.IFireworkInitializer

import io.reactivex.Observable

import javax.inject.Inject

class InitializeFireworkAnalyticsProcessor @Inject constructor(
    private val fireworkInitializer: IFireworkInitializer
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>)
            : Observable<MainActivityResult> {
        return intentions
            .ofType(MainActivityInitIntention::class.java)
            .flatMap { fireworkInitializer.getInitializedOnceAndStream() }
            .filter { isInitialized -> isInitialized }
            .map { InitializeFireworkResult }
    }
}
