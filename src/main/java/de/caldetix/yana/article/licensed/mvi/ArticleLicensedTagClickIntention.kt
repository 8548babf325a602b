/*
 * Intention built from an article tag, whose ExploreStoryModel takes the literal "topic" first and
 * the tag as both remaining arguments.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.navigation.GoToStreamActivityIntention

data class ArticleLicensedTagClickIntention(
    val tag: String,
    val article: Article
) : GoToStreamActivityIntention {
    override val exploreStoryModel =
        ExploreStoryModel(
            "topic",
            tag,
            tag
        )
}
