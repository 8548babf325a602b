/*
 * Holds one product image reference and compares by value: two instances with the same ids and URL
 * are equal and hash alike.
 */
package com.velsalin.fireworklibrary.data

class ProductImage (
    val imageId: String?,
    val imageExternalId: String?,
    val imageUrl: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProductImage)
            return false
        if (imageId != other.imageId)
            return false
        if (imageExternalId != other.imageExternalId)
            return false
        if (imageUrl != other.imageUrl)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Null ids count as 0, so with both ids null the result is just imageUrl.hashCode(),
        // because 31*(31*0+0) is 0.
        var result = imageId?.hashCode() ?: 0
        result = 31 * result + (imageExternalId?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductImage(imageId=$imageId, imageExternalId=$imageExternalId, imageUrl=$imageUrl)"
    }
}
