package de.caldetix.yana.common.usecase

/**
 * Returns nothing, so callers get no confirmation that scrolling happened.
 */
interface IScrollToNextInteractor {
    /**
     * Signal to scroll to the next page.
     */
    fun scrollToNext()
}
