/*
 * Contract for a single fetch of category translations keyed by string.
 */
package de.caldetix.yana.home.usecase

import io.reactivex.Single

interface IGetCategoriesTranslationsUseCase {

    operator fun invoke(): Single<Map<String, String>>
}
