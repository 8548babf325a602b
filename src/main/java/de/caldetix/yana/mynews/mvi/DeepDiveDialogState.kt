/*
 * Holds what a DeepDive dialog shows: the explore story models plus the article they belong to,
 * compared field by field so an identical state can be recognised as unchanged.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article

class DeepDiveDialogState(
    val exploreStoryModel: List<ExploreStoryModel>,
    val article: Article
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepDiveDialogState) return false

        // List equality is element-wise and ordered, so the same models in another order count as
        // a different state.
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
        return "DeepDiveDialogState(exploreStoryModel=$exploreStoryModel, article=$article)"
    }
}
