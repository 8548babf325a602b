/*
 * Contract that opens an article's URL, passing an optional event origin and optional explore
 * stories as Option values.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.streamview.models.ExploreStoryModel

interface ITopNewsArticleClickResolver {
    fun openArticleUrl(
            article: Article,
            optionalEventOrigin: Option<String>,
            optionalExploreStories: Option<List<ExploreStoryModel>>
    )
}
