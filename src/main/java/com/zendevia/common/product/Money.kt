/*
 * Serializable amount, held as a Double, with its currency code; the annotations fix the JSON
 * names and their order.
 */
package com.zendevia.common.product

import com.zendevia.json.SerializedName

import java.io.Serializable

data class Money(
    @SerializedName(name = "amount", order = 0)
    val amount: Double,
    @SerializedName(name = "currencyCode", order = 1)
    val currencyCode: CurrencyCode,
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
