/*
 * Declares a Completable action keyed by one article id string.
 */
package de.caldetix.yana.common.readitlater

import io.reactivex.Completable

 interface IReadItLaterMarkAsReadUseCase {
    fun execute(articleId: String): Completable
}
