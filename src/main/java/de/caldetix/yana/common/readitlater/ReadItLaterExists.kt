/*
 * Found outcome of a lookup, carrying the stored read-it-later article.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

internal data class ReadItLaterExists(val article: ReadItLaterArticle) : ReadItLaterExistenceStatus()
