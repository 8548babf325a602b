/*
 * Data class carrying one Article as a MyNewsIntention, compared by value.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

data class BlockClickIntention(val article: Article) : MyNewsIntention()
