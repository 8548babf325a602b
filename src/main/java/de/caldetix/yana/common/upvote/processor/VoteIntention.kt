/*
 * Exposes the article that SwitchVoteProcessor passes to the switch-vote use case.
 */
package de.caldetix.yana.common.upvote.processor

import de.caldetix.yana.internal.beans.Article

interface VoteIntention {
    val article: Article
}
