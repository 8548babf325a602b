/*
 * Vote intention that carries the article voted on from the stream.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.upvote.processor.VoteIntention
import de.caldetix.yana.internal.beans.Article

data class StreamVoteIntention(override val article: Article) : VoteIntention
