package com.zendevia.common.feed

import com.zendevia.json.SerializedName
import java.io.Serializable

/**
 * Data class representing share
 *
 * @property shareLink share url to share
 */
data class ShareLink(
    @SerializedName(name = "shareLink", order = 0)
    val shareLink: String
) : Serializable {
    /**
     * Keep this fixed so previously serialized instances still deserialize.
     */
    companion object {
        const val serialVersionUID = 1L
    }
}
