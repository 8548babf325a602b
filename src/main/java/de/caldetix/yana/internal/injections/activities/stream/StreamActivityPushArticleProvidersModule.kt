package de.caldetix.yana.internal.injections.activities.stream

import de.caldetix.yana.helpers.IIsArticleFromPushUseCase

/**
 * The provider builds a new anonymous instance on every call.
 */
class StreamActivityPushArticleProvidersModule {
    // Relies on the interface's default invoke implementation
    fun provideIsArticleFromPushUseCase(): IIsArticleFromPushUseCase =
        object : IIsArticleFromPushUseCase {}
}
