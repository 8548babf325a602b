/*
 * Asks that the given content card be closed and removed.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.contentcard.provider.ContentCard

data class MyNewsContentCardCloseIntention(val contentCard: ContentCard) : MyNewsIntention()
