/*
 * Invokable contract yielding a Single String, which GetExcludedPublishersUseCase fills with
 * comma-joined source values.
 */
package de.caldetix.yana.stream.fetch

import io.reactivex.Single

interface IGetExcludedPublishersUseCase {
    operator fun invoke(): Single<String>
}
