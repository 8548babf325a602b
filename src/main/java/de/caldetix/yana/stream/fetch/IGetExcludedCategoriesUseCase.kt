/*
 * Invokable contract yielding a Single String, which GetExcludedCategoriesUseCase fills with
 * comma-joined category ids.
 */
package de.caldetix.yana.stream.fetch

import io.reactivex.Single

interface IGetExcludedCategoriesUseCase {
    operator fun invoke(): Single<String>
}
