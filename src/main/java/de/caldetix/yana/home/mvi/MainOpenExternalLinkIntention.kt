package de.caldetix.yana.home.mvi

/**
 * Open from external source intention
 */
internal data class MainOpenExternalLinkIntention(override val link: String) :
    MainOpenLinkIntention()
