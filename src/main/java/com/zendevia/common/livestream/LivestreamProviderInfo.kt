/*
 * Serializable pair of provider name and an optional multihost payload, whose JSON names and field
 * order come from the annotations.
 */
package com.zendevia.common.livestream

import com.zendevia.json.SerializedName

import java.io.Serializable

data class LivestreamProviderInfo(
    @SerializedName(name = "name", order = 0)
    val name: LivestreamProvider,
    @SerializedName(name = "payload", order = 1)
    val payload: MultihostLivestreamProviderPayload?
) : Serializable {
    companion object {
        /**
         * Fixed version id, kept so previously serialized instances still load.
         */
        const val serialVersionUID: Long = 1L
    }
}
