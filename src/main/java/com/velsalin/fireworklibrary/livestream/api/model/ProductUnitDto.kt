/*
 * Holds one purchasable unit of a product as Gson reads it from JSON, with each field bound to its
 * wire key by @SerializedName. Every property starts with a default, so a key missing from the
 * payload leaves an empty string, a zero or an empty list in place. equals, hashCode and toString
 * are written by hand over all thirteen fields, private ones included, so two units match only
 * when every field agrees.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

class ProductUnitDto {
    @SerializedName("product_id")
    private val productId: String = ""

    @SerializedName("product_ext_id")
    private val productExtId: String =  ""

    @SerializedName("id")
    val unitId: String = ""

    @SerializedName("unit_ext_id")
    val unitExtId: String = ""

    @SerializedName("unit_name")
    val unitName: String = ""

    @SerializedName("unit_price")
    val unitPrice: Double = 0.0

    @SerializedName("unit_price_string")
    val unitPriceString: String = ""

    @SerializedName("unit_url")
    val unitUrl: String = ""

    @SerializedName("unit_position")
    val unitPosition: Int = 0

    @SerializedName("image_id")
    private val imageId: Int = 0

    @SerializedName("image_ext_id")
    private val imageExtId: String? = null

    /**
     * Compared element by element in equals, so option order matters and each pair is judged by
     * UnitOptionDto's own equals.
     */
    @SerializedName("unit_options_v2")
    val unitOptions: List<UnitOptionDto> = listOf()

    private val optionMap = HashMap<String, String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductUnitDto) return false

        if (imageExtId != other.imageExtId) return false
        if (imageId != other.imageId) return false
        if (productExtId != other.productExtId) return false
        if (productId != other.productId) return false
        if (unitExtId != other.unitExtId) return false
        if (unitId != other.unitId) return false
        if (unitName != other.unitName) return false
        if (unitPosition != other.unitPosition) return false
        // Uses Double.compare instead of ==, so NaN equals NaN while 0.0 differs from -0.0, which
        // agrees with the Double.hashCode used below.
        if (unitPrice.compareTo(other.unitPrice) != 0) return false
        if (unitPriceString != other.unitPriceString) return false
        if (unitUrl != other.unitUrl) return false
        if (unitOptions != other.unitOptions) return false
        if (optionMap != other.optionMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field with multiplier 31, over the same fields equals checks, so equal
        // units hash alike; a null imageExtId counts as 0.
        var result = imageExtId?.hashCode() ?: 0
        result = 31 * result + imageId
        result = 31 * result + productExtId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + unitExtId.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + unitPosition
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + unitPriceString.hashCode()
        result = 31 * result + unitUrl.hashCode()
        result = 31 * result + unitOptions.hashCode()
        result = 31 * result + optionMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductUnitDto(imageExtId=$imageExtId, imageId=$imageId, productExtId=$productExtId, productId=$productId, unitExtId=$unitExtId, unitId=$unitId, unitName=$unitName, unitPosition=$unitPosition, unitPrice=$unitPrice, unitPriceString=$unitPriceString, unitUrl=$unitUrl, unitOptions=$unitOptions, optionMap=$optionMap)"
    }


}
