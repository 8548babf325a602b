package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.upvote.processor.VoteIntention
import de.caldetix.yana.internal.beans.Article

/**
 * A user voted on a certain article
 *
 * @property article the voted article
 */
data class MyNewsVoteIntention(
    override val article: Article
) : MyNewsIntention(), VoteIntention
