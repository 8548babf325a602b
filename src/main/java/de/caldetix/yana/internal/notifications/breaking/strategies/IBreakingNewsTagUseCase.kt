package de.caldetix.yana.internal.notifications.breaking.strategies

/**
 * Builds the tag for a breaking news notification
 * based on the current remote config settings.
 */
interface IBreakingNewsTagUseCase {
    /**
     * The result is used both when posting and in the read-it-later intent.
     */
    operator fun invoke(articleID: String): String
}
