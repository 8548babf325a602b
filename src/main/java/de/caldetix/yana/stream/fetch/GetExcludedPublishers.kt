package de.caldetix.yana.stream.fetch

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * [GetExcludedPublishers] returns a comma separate list of un selected publishers to be
 * filtered out from the new listing.
 */
class GetExcludedPublishers @Inject constructor(
    private val blackListed: IBlacklistedSourcesDataModel
) : IGetExcludedPublishers {

    /**
     * Invoke this use case to get a list of blocked sources
     */
    override fun invoke(): Single<String> =
        blackListed.blacklistedSourcesOnceAndStream
            .firstElement()
            .map { blacklisted -> blacklisted.joinToString { it.source } }
            .toSingle("")
}
