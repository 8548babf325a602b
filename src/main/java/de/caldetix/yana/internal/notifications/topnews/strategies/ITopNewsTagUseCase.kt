/*
 * Maps an article id to a notification tag string and is invoked like a function.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

interface ITopNewsTagUseCase {
    operator fun invoke(articleID: String): String
}
