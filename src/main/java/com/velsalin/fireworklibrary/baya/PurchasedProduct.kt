/*
 * A product unit with a quantity. Equality and hashing use all four fields, so instances with the
 * same ids but a different quantity or unitUrl are unequal, and equal instances hash alike.
 */
package com.velsalin.fireworklibrary.baya

class PurchasedProduct(val productId: String, val unitId: String, val quantity: Int = 1, val unitUrl: String? = null){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedProduct) return false

        if (productId != other.productId) return false
        if (unitId != other.unitId) return false
        if (quantity != other.quantity) return false
        if (unitUrl != other.unitUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + unitId.hashCode()
        // Quantity enters as its Int value, following the same multiply-by-31 scheme as the fields
        // before it.
        result = 31 * result + quantity
        result = 31 * result + (unitUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchasedProduct(productId=$productId, unitId=$unitId, quantity=$quantity, unitUrl=$unitUrl)"
    }
}
