/*
 * Holds one article id in memory; hasPush is true whenever that id is non-empty.
 */
package de.caldetix.yana.common.repositories

import javax.inject.Inject

class ArticlePushRepository @Inject constructor() : IArticlePushRepository {

    override val hasPush get() = articleId != ""
    override var articleId = ""
}
