/*
 * Picks one of two article-read event processors each time processIntentions is called: the tablet
 * variant when the device is a tablet in portrait orientation, and the default variant otherwise.
 * Device type and orientation are read once, when the stream is built, not for each intention. A
 * later rotation therefore does not switch processors for a stream that has already been built.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IOrientationInteractor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Acts as a proxy: delegates to the tablet processor on tablets in portrait orientation,
 * otherwise to the default processor.
 */
class CompositeSendArticleReadEventProcessor @Inject constructor(
    private val sendArticleReadEventProcessor: SendArticleReadEventProcessor,
    private val sendArticleReadEventForTabletProcessor: SendArticleReadEventForTabletProcessor,
    private val deviceCompatibilities: IDeviceCapabilitiesProvider,
    private val orientationInteractor: IOrientationInteractor
    ) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return when {
            deviceCompatibilities.isTablet &&
                orientationInteractor.orientation == IOrientationInteractor.Orientation.PORTRAIT ->
                        sendArticleReadEventForTabletProcessor.processIntentions(intentions)
            else -> sendArticleReadEventProcessor.processIntentions(intentions)
        }
    }
}
