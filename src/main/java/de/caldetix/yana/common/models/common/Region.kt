package de.caldetix.yana.common.models.common

import com.squareup.moshi.JsonClass

/**
 * A region of local news. The region with an empty id is none: no region chosen.
 */
@JsonClass(generateAdapter = true)
data class Region(
    val id: String,
    val name: String,
    val parentId: String? = null,
    val tag: String? = null
) {

    val hasParent: Boolean
        get() = !parentId.isNullOrEmpty()

    fun isNone() = id.isEmpty()

    companion object {

        @JvmField
        val none = Region("", "")

        @JvmField
        val None = none
    }
}
