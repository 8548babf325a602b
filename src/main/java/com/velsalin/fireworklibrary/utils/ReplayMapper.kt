package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.livestream.api.model.ReplayDto
import com.velsalin.fireworklibrary.livestream.data.model.Replay

class ReplayMapper: Mapper<ReplayDto, Replay> {
    override fun map(input: ReplayDto): Replay {
        // Copies id, livestream id and url field for field.
        return Replay(input.id,input.livestreamId,input.url)
    }
}
