package de.caldetix.yana.home.mvi

/**
 * Open link intention
 */
sealed class MainOpenLinkIntention : MainIntention() {

    /**
     * Each subclass supplies the link as a constructor property.
     */
    abstract val link: String
}
