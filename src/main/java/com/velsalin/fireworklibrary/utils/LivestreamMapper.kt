/*
 * Builds a Livestream from a LivestreamDto. Products, entities, replay and insights go to the
 * injected mappers, and the plain fields are copied across. Mapped products are passed through
 * getProductMap, and that result is what the Livestream stores.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.livestream.api.model.LivestreamDto
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.models.LiveStreamStatus

class LivestreamMapper(
    private val productMapper: ProductMapper,
    val entityMapper: EntityMapper,
    private val replayMapper: ReplayMapper,
    private val insightsMapper: InsightsMapper
) : Mapper<LivestreamDto, Livestream> {
    fun map(input: LivestreamDto): Livestream {
        return input.let {

            // Products are converted before the Livestream is constructed, so every product unit
            // already carries its formatted price when it is keyed.
            val products = getProductMap(productMapper.map(it.products))
            // Disabled and highlighted entities are mapped only when present and are null
            // otherwise. Insights and replay are always mapped, pinnedMessage keeps only the
            // message text, and the id is read from the replay rather than from the top-level DTO.
            Livestream(
                chatEnabled = it.chatEnabled,
                disabledEntities = it.disabledEntities?.let { entities ->
                    entityMapper.map(entities)
                },
                eventName = it.eventName,
                hostUserName = it.hostUserName,
                playbackUrl = it.playbackUrl,
                highlightedEntity = it.highlightedEntity?.let {  entityMapper.map(it)},
                pinnedMessage = it.pinnedMessage?.message,
                insights = insightsMapper.map(it.insights),
                status = LiveStreamStatus.getLiveStreamStatus(it.status),
                viewersCountEnabled = it.viewersCountEnabled,
                webShareUrl = it.webShareUrl,
                replay = replayMapper.map(it.replay),
                products = products,
                livestreamId = it.replay.livestreamId
            )
        }
    }
}
