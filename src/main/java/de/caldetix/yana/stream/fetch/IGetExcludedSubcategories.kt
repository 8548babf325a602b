/*
 * Contract for a use case that emits excluded subcategory ids as one string.
 */
package de.caldetix.yana.stream.fetch

import io.reactivex.Single

interface IGetExcludedSubcategories {
    operator fun invoke(): Single<String>
}
