/*
 * Converts an Article into a TopNewsModel for the widget, using empty strings when the image URL
 * or source is null. The age text is the resource provider's time difference between the publish
 * time and the time provider's now.
 */
package de.caldetix.yana.widget

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.widget.model.TopNewsModel

import javax.inject.Inject

class TopNewsModelCreator @Inject constructor(
    private val widgetResourceProvider: IWidgetResourceProvider,
    private val timeProvider: ITimeProvider
) : ITopNewsModelCreator {

    override fun invoke(article: Article): TopNewsModel = article.toTopNewsModel()

    private fun Article.toTopNewsModel() = TopNewsModel(
        id,
        title,
        imageUrl ?: "",
        source ?: "",
        age
    )

    /**
     * asObj wraps each step, and orDefault supplies an empty string when the chain yields no
     * value.
     */
    private val Article.age
        get() = publishTime.asObj()
            .flatMap { widgetResourceProvider.timeDifference(it, timeProvider.now()).asObj() }
            .orDefault { "" }
}
