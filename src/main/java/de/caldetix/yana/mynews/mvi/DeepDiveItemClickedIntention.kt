/*
 * MyNewsIntention for a tap on one DeepDive entry; by also implementing
 * GoToStreamActivityIntention it can be handled as a navigation request using its
 * exploreStoryModel.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.navigation.GoToStreamActivityIntention

/**
 * exploreStoryModel overrides the property required by GoToStreamActivityIntention, while article
 * keeps the source article of the tapped entry.
 */
class DeepDiveItemClickedIntention(
    override val exploreStoryModel: ExploreStoryModel,
    val article: Article
) : MyNewsIntention(), GoToStreamActivityIntention {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepDiveItemClickedIntention) return false

        // Both the chosen entry and its article must match, since the same entry may be reached
        // from different articles.
        if (exploreStoryModel != other.exploreStoryModel) return false
        if (article != other.article) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exploreStoryModel.hashCode()
        result = 31 * result + article.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeepDiveItemClickedIntention(exploreStoryModel=$exploreStoryModel, article=$article)"
    }
}
