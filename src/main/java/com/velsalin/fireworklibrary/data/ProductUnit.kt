/*
 * Describes one purchasable variant of a product: its ids, display name, price data, ordering
 * position, link, image and option values. Equality and hashing cover every field, including the
 * nested ProductImage and the option map, so units compare by value.
 */
package com.velsalin.fireworklibrary.data

class ProductUnit(
    val id: String? = null,
    val extId: String? = null,
    name: String? = null,
    price: Double? = null,
    currencyCode: String? = null,
    priceLiteral: String? = null,
    val position: Int = 0,
    val url: String? = null,
    val image: ProductImage? = null,
    val optionMap: LinkedHashMap<String, String>? = null
) {
    /**
     * name and price can be set only from inside the class, so outside code sees the values given
     * to the constructor.
     */
    var name: String? = name
        private set
    var price: Double? = price
        private set
    /**
     * currencyCode and priceLiteral can be written from anywhere and are part of equals and
     * hashCode, so changing one while the unit is in a hash-based collection changes its hash.
     */
    var currencyCode: String? = currencyCode
    var priceLiteral: String? = priceLiteral

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProductUnit)
            return false
        if (id != other.id)
            return false
        if (extId != other.extId)
            return false
        if (name != other.name)
            return false
        if (price != other.price)
            return false
        if (currencyCode != other.currencyCode)
            return false
        if (priceLiteral != other.priceLiteral)
            return false
        if (position != other.position)
            return false
        if (url != other.url)
            return false
        if (image != other.image)
            return false
        if (optionMap != other.optionMap)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (extId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (priceLiteral?.hashCode() ?: 0)
        // position is added as it is. With every nullable field null and position 2, the steps
        // give 2, then 62, 1922 and 59582.
        result = 31 * result + position
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (optionMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductUnit(id=$id, extId=$extId, name=$name, price=$price, currencyCode=$currencyCode, priceLiteral=$priceLiteral, position=$position, url=$url, image=$image, " +
                "optionMap=$optionMap)"
    }

}
