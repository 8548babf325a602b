package com.taltator.addapptr

/**
 * Price of a network impression.
 * @param price Impression price.
 * @param currencyCode Currency code.
 * @param precisionType Precision type relative to price amount.
 */
data class AATKitNetworkImpression (
    val price: Double,
    val currencyCode: String,
    val precisionType: PriceInfo.PrecisionType
)
