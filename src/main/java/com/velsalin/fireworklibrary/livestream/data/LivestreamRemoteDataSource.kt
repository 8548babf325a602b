/*
 * Fulfils LivestreamDataSource by passing the id straight to LivestreamApi and returning its
 * result unchanged, null included, with no caching or error handling.
 */
package com.velsalin.fireworklibrary.livestream.data

import com.velsalin.fireworklibrary.livestream.api.LivestreamApi
import com.velsalin.fireworklibrary.livestream.api.model.LivestreamDto

class LivestreamRemoteDataSource(
    private val livestreamApi: LivestreamApi,
) : LivestreamDataSource {
    override suspend fun getLivestreamDetails(livestreamId: String): LivestreamDto? {
        return livestreamApi.getLivestreamDetails(livestreamId)
    }
}
