package de.caldetix.yana.home.mvi

/**
 * Open from internal source intention
 */
internal data class MainOpenInternalLinkIntention(override val link: String) :
    MainOpenLinkIntention()
