/*
 * Declares an invocable use case that returns a category id to translation map.
 */
package de.caldetix.yana.internal.stream

import io.reactivex.Single

interface IGetCategoriesTranslationsUseCase {
    operator fun invoke(): Single<Map<String, String>>
}
