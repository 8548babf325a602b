/*
 * Abstracts a suspending fetch of one livestream's details by id, which may return null.
 */
package com.velsalin.fireworklibrary.livestream.data

import com.velsalin.fireworklibrary.livestream.api.model.LivestreamDto

interface LivestreamDataSource {
    suspend fun getLivestreamDetails(livestreamId: String): LivestreamDto?
}
