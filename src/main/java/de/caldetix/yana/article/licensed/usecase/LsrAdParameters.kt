/*
 * Article ad parameters: an optional publisher and a required article type.
 */
package de.caldetix.yana.article.licensed.usecase

data class LsrAdParameters(
    val publisher: String?,
    val articleType: String
)
