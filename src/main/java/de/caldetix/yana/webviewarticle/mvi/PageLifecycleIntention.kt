package de.caldetix.yana.webviewarticle.mvi

/**
 * Lifecycle callbacks of the pages loaded in the article web view.
 */
sealed class PageLifecycleIntention {
    abstract val url: String

    /**
     * The web view started loading the page at url.
     */
    data class PageStartedIntention(override val url: String) : PageLifecycleIntention()

    /**
     * The web view finished loading the page at url.
     */
    data class PageFinishIntention(override val url: String) : PageLifecycleIntention()
}
