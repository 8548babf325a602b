/*
 * Passes the article id straight to the repository's markAsRead and returns its Completable
 * unchanged, with no scheduler switch or extra handling.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository

import io.reactivex.Completable

import javax.inject.Inject

internal class ReadItLaterMarkAsReadUseCase @Inject constructor(
    private val repository: IReadItLaterRepository
) : IReadItLaterMarkAsReadUseCase {

    override fun execute(articleId: String): Completable = repository.markAsRead(articleId)

}
