/*
 * Creates a buffer of event maps with a byte limit, estimating size as a fixed event envelope plus
 * a per-ad cost multiplied by the lambda argument's size.
 */
package de.caldetix.yana.ads

import androidx.annotation.VisibleForTesting

import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.common.util.BufferFactory

import javax.inject.Inject

class SnowPlowMaxSizeAdViewedEventCase @Inject constructor(
    private val factory: BufferFactory<Map<String, Any>>
) {
    /**
     * With the default margin the limit is 51200 - 10240 = 40960 bytes.
     */
    operator fun invoke(safetyMargin: Int = 10240): Buffer<Map<String, Any>> =
        factory.sized(51200 - safetyMargin) {
            EVENT_SIZE + ADS_SIZE * it.size
        }

    companion object {
        @VisibleForTesting
        internal val EVENT_SIZE = "\"unstruct_event_com_upday_advertisements_batch_viewed_1\":{\"ads\":[],\"stream\":\"Landing Page\"}"
            .toByteArray().size
        /**
         * Int.MAX_VALUE - 1 makes the timeSpent digits as wide as possible, so each ad's estimate
         * is large.
         */
        @VisibleForTesting
        internal val ADS_SIZE =
            ("{\"provider\":\"inneractive\",\"timeSpent\":${Int.MAX_VALUE - 1},\"format\":\"in-stream\",\"viewedSlot\":10000," +
                "\"\"type\":\"NATIVE_IMAGE\"},").toByteArray().size
    }
}
