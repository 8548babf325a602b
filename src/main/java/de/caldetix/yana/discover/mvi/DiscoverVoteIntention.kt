/*
 * Discover VoteIntention whose only data is the target article.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.upvote.processor.VoteIntention
import de.caldetix.yana.internal.beans.Article

data class DiscoverVoteIntention(override val article: Article) : VoteIntention
