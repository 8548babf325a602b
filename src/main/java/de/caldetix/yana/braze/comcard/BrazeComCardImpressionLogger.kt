package de.caldetix.yana.braze.comcard

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase
import de.caldetix.yana.comcard.IComCardProducer
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Cards with null or blank extraJson, or an empty stream, complete without logging anything.
 * Deserialization errors are passed on through the Completable. The impression is logged as a side
 * effect of the deserialized message.
 */
class BrazeComCardImpressionLogger @Inject constructor(
    private val inAppMessageDeserializer: IInAppMessageDeserializerProvider,
    private val comCardProducer: IComCardProducer
) : IComCardImpressionLoggerUseCase {
    /**
     * Peeks the [ComCard] of the given stream and logs an impression on its in-app message.
     *
     * @param streamType - the [StreamType] to be impressed
     * @return - a [Completable] that completes once the impression is logged or nothing is found
     */

    override fun logImpression(streamType: StreamType): Completable =
        comCardProducer
            .peek(streamType)
            .map { it.extraJson ?: "" }
            .filter { it.isNotBlank() }
            .flatMapSingleElement { inAppMessageDeserializer.deserializeInAppMessage(it) }
            .doOnSuccess { it.logImpression() }
            .ignoreElement()
}
