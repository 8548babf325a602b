/*
 * Builds a base URL from a scheme and endpoint, with trailing slash.
 */
package de.caldetix.yana.common.sharedarticle

import javax.inject.Inject

data class SharedArticleUrlBase @Inject constructor(
    private val scheme: String,
    private val endpoint: String
) {
    val base = "$scheme://$endpoint/"
}
