/*
 * Holds one lazily created instance of each mapper, built on first access. Each lazy uses Kotlin's
 * default synchronized initialization, so concurrent first reads still produce a single instance.
 * Composite mappers are given these same shared child instances.
 */
package com.velsalin.fireworklibrary.utils

object MapperFactory {

    val messageMapper: MessageMapper by lazy {
        MessageMapper()
    }

    val unitMapper: ProductUnitMapper by lazy { ProductUnitMapper() }

    val imageMapper: ProductImageMapper by lazy { ProductImageMapper() }

    /**
     * Reading this also builds imageMapper and unitMapper if they do not exist yet.
     */
    val productMapper: ProductMapper by lazy { ProductMapper(imageMapper, unitMapper) }

    val entityMapper: EntityMapper by lazy { EntityMapper() }

    val replayMapper: ReplayMapper by lazy {  ReplayMapper() }

    val insightsMapper: InsightsMapper by lazy { InsightsMapper() }

    /**
     * Wires in the shared product, entity, replay and insights mappers, so all livestream mapping
     * reuses one set of them.
     */
    val livestreamMapper: LivestreamMapper by lazy {
        LivestreamMapper(
            productMapper, entityMapper, replayMapper, insightsMapper)
    }

    val pinnedMessageMapper: PinnedMessageMapper by lazy { PinnedMessageMapper() }

    val payloadEntityMapper: PayloadEntityMapper by lazy { PayloadEntityMapper() }
}
