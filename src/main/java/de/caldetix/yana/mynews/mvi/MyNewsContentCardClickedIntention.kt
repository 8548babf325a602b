/*
 * Carries a clicked content card and its link as a My News intention.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.contentcard.provider.ContentCard

data class MyNewsContentCardClickedIntention(
    private val id: String,
    val link: String,
    val contentCard: ContentCard
) : MyNewsIntention()
