package de.caldetix.yana.common.readitlater

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Completable

/**
 * Saves the article for later, or removes it when it is saved already.
 */
interface IReadItLaterClickUseCase {
    operator fun invoke(article: Article, from: String, fromPush: Boolean): Completable
}
