/*
 * Contract for loading at most limit football widget articles in a given language, delivered as a
 * Single.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IGetFootballWidgetArticlesUseCase {
    operator fun invoke(language: String, limit: Int): Single<List<Article>>
}
