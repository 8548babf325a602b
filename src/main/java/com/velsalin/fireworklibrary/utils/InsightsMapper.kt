/*
 * Copies each field of an InsightsDto into a new Insights by name, with no conversion, defaults or
 * null handling.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.livestream.api.model.InsightsDto
import com.velsalin.fireworklibrary.livestream.data.model.Insights

class InsightsMapper : Mapper<InsightsDto, Insights> {
    /**
     * The fields match one to one, so a field added to both types must also be added to this call
     * to be carried over.
     */
    fun map(input: InsightsDto): Insights {
        return input.let {
            Insights(
                addToCartCount = it.addToCartCount,
                currentViewerCount = it.currentViewerCount,
                durationInMinutes = it.durationInMinutes,
                durationInSeconds = it.durationInSeconds,
                heartCount = it.heartCount,
                messagesCount = it.messagesCount,
                livestreamId = it.livestreamId,
                peakConcurrentViewers = it.peakConcurrentViewers,
                numberOfShares = it.numberOfShares,
                viewersCount = it.viewersCount
            )
        }
    }
}
