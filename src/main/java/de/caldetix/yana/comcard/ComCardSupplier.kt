/*
 * Singleton front for the ComCard repository, acting both as producer and consumer. As producer it
 * reads and removes cards, and as consumer it checks and saves them. peek emits the first card
 * stored for a stream type, or completes empty when that list is empty. Acceptance ignores the
 * card itself and depends only on the remote config switch.
 */
package de.caldetix.yana.comcard

import de.caldetix.yana.comcard.repository.IComCardRepository
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.asConstant

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComCardSupplier @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val comCardRepository: IComCardRepository
) : IComCardProducer, IComCardConsumer {

    override fun remove(id: String): Completable = comCardRepository.remove(id)

    override fun peek(streamType: StreamType): Maybe<ComCard> =
        comCardRepository
            .all(streamType)
            .filter { it.isNotEmpty() }
            .map { it.first() }

    override fun isAcceptable(card: ComCard): Boolean =
        remoteConfig.isComCardEnabledProperty.asConstant()

    override fun consume(card: ComCard): Completable = comCardRepository.save(card)
}
