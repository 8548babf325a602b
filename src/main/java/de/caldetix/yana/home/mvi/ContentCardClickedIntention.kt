package de.caldetix.yana.home.mvi

/**
 * Represents click on the [ContentCardViewTemplate]
 *
 * @param id of a target [ViewModelId2.ContentCardId.id]
 * @property link original [Content.link]
 */
data class ContentCardClickedIntention(
    val id: String,
    override val link: String
) : MainOpenLinkIntention()
