/*
 * Serializable product whose JSON keys differ from the Kotlin names: externalId fills id, id fills
 * internalId, and options fills attributeNames.
 */
package com.zendevia.common.product

import com.zendevia.json.SerializedName

import java.io.Serializable

/**
 * isAvailable defaults to true but stays nullable, so a null value must be handled separately from
 * false.
 */
data class Product(
    @SerializedName(name = "externalId", order = 0)
    val id: String?,
    @SerializedName(name = "id", order = 1)
    val internalId: String,
    @SerializedName(name = "name", order = 2)
    val name: String,
    @SerializedName(name = "currency", order = 3)
    val currency: String,
    @SerializedName(name = "description", order = 4)
    val description: String?,
    @SerializedName(name = "options", order = 5)
    val attributeNames: List<String>,
    @SerializedName(name = "units", order = 6)
    val units: List<ProductUnit>,
    @SerializedName(name = "isAvailable", order = 7)
    val isAvailable: Boolean? = true,
) : Serializable {
    /**
     * Has no backing field and is rebuilt on each read, one image per unit in unit order, so
     * duplicates are kept and no units gives an empty list.
     */
    val images: List<ProductImage> get() = units.map { it.image }

    companion object {
        const val serialVersionUID: Long = 1L
    }
}
