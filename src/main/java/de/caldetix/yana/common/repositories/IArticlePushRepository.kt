/*
 * Declares a writable article id alongside a read-only hasPush flag for implementers.
 */
package de.caldetix.yana.common.repositories

interface IArticlePushRepository {
    val hasPush: Boolean
    var articleId: String
}
