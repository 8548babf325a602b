/*
 * Serializable holder for optional in-video-pager and in-feed ad settings, with serialVersionUID
 * fixed at 1.
 */
package com.zendevia.common.ad

import java.io.Serializable

internal data class AdSettings(
    internal val inVideoPagerAdSettings: InVideoPagerAdSettings?,
    internal val inFeedAdSettings: InFeedAdSettings?
) : Serializable {
    companion object{
        const val serialVersionUID = 1L
    }
}
