/*
 * Maps an article ID to the tag string used for its notification.
 */
package de.caldetix.yana.internal.notifications.topnews

interface ITopNewsTagUseCase {
    operator fun invoke(articleID: String): String
}
