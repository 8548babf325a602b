/*
 * Request block that writes the JSON array it was built with under the "videos" key of each
 * PixelRequest2 it receives.
 */
package com.zendevia.datatracking

import com.zendevia.datatracking.internal.request.PixelRequest2
import org.json.JSONArray

internal class ThumbnailImpressionPixelVideos(private val pixelVideoAttrs: JSONArray): (PixelRequest2) -> Unit {
    override fun invoke(pixelRequest: PixelRequest2) {
        pixelRequest.put("videos", pixelVideoAttrs)
    }
}
