/*
 * Binds one livestream id at construction. Each getLivestreamDetails call fetches that
 * livestream's DTO from the data source and converts it with a mapper taken once from
 * MapperFactory, handing even a null DTO to the mapper.
 */
package com.velsalin.fireworklibrary.livestream.data

import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.utils.LivestreamMapper
import com.velsalin.fireworklibrary.utils.MapperFactory

class LivestreamRepositoryImpl(
    private val livestreamId: String,
    private val livestreamDataSource: LivestreamDataSource
) : LivestreamRepository {

    private val livestreamMapper: LivestreamMapper = MapperFactory.getLivestreamMapper()

    suspend fun getLivestreamDetails(): Livestream? {
        return livestreamMapper.map(livestreamDataSource.getLivestreamDetails(livestreamId))
    }
}
