/*
 * Serializable token and uid pair; the annotations fix the JSON names token and uid, in that
 * order.
 */
package com.zendevia.common.livestream

import com.zendevia.json.SerializedName

import java.io.Serializable

data class MultihostLivestreamProviderPayload(
    @SerializedName(name = "token", order = 0)
    val token: String,
    @SerializedName(name = "uid", order = 1)
    val uid: Int
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
