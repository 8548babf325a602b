/*
 * Contract for a use case that emits excluded publishers as one string.
 */
package de.caldetix.yana.stream.fetch

import io.reactivex.Single

interface IGetExcludedPublishers {
    operator fun invoke(): Single<String>
}
