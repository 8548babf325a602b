/*
 * Invokable contract yielding a Single String, which GetExcludedSubcategoriesUseCase fills with
 * comma-joined subcategory ids.
 */
package de.caldetix.yana.stream.fetch

import io.reactivex.Single

interface IGetExcludedSubcategoriesUseCase {
    operator fun invoke(): Single<String>
}
