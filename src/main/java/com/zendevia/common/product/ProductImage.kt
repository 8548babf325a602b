/*
 * Serializable image reference with id, url and an optional position; the annotations fix the JSON
 * names and their order.
 */
package com.zendevia.common.product

import com.zendevia.json.SerializedName

import java.io.Serializable

data class ProductImage(
    @SerializedName(name = "id", order = 0)
    val id: String,
    @SerializedName(name = "url", order = 1)
    val url: String,
    @SerializedName(name = "position", order = 2)
    val position: Int?,
): Serializable {
    companion object {
        /**
         * Fixed version id, kept so previously serialized images still load.
         */
        const val serialVersionUID: Long = 1L
    }
}
