/*
 * Request block that writes the JSON array it was built with under the "videos" key of each
 * NabooRequest2 it receives.
 */
package com.zendevia.datatracking

import com.zendevia.datatracking.internal.request.NabooRequest2
import org.json.JSONArray

internal class ThumbnailImpressionNabooVideos(private val nabooVideoAttrs: JSONArray): (NabooRequest2) -> Unit {
    override fun invoke(nabooRequest: NabooRequest2) {
        nabooRequest.put("videos", nabooVideoAttrs)
    }
}
