/*
 * Maps one product image and the units it is linked to.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only the ids and the image source are public. Position and the unit links are parsed but
 * private, and unitIdentifiers is a nullable string beside two id lists.
 */
data class ProductImageDto(
    @SerializedName("image_ext_id")
    val imageExtId: String,
    @SerializedName("id")
    val imageId: String,
    @SerializedName("image_position")
    private val imagePosition: Int,
    @SerializedName("image_src")
    val imageSource: String,
    @SerializedName("unit_identifiers")
    private val unitIdentifiers: String?,
    @SerializedName("unit_ext_ids")
    private val unitExtIds: List<String>,
    @SerializedName("unit_ids")
    private val unitIds: List<String>,
)
