/*
 * Turns the blacklisted sources into a comma-separated string of their source values, using only
 * the first list the stream emits. An empty string results if the stream completes without
 * emitting.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel

import io.reactivex.Single

import javax.inject.Inject

class GetExcludedPublishersUseCase @Inject constructor(
        private val blackListed: IBlacklistedSourcesDataModel) : IGetExcludedPublishersUseCase {

    override fun invoke(): Single<String> =
            blackListed.blacklistedSourcesOnceAndStream
                    .firstElement()
                    .map { blacklisted ->
                        blacklisted
                                .map(Source::source)
                                .joinToString(separator = ",")
                    }
                    .toSingle("")

}
