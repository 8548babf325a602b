/*
 * Maps one product from the livestream's product list, with its images, option names and units as
 * nested DTOs.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

/**
 * id and extId come from different keys. Store, vendor, currency symbol, shipping and payment
 * settings are private, so outside code reads only currency, description, ids, name, images,
 * options and units. Description, shipping and payment settings may be null. The lists are typed
 * non-null, but Gson leaves them null if their keys are missing.
 */
data class ProductDto(
    @SerializedName("business_store_id")
    private val businessStoreId: Int,
    @SerializedName("business_store_name")
    private val businessStoreName: String,
    @SerializedName("payment_settings")
    private val paymentSettings: PaymentSettingDto?,
    @SerializedName("product_currency")
    val currency: String,
    @SerializedName("product_currency_symbol")
    private val currencySymbol: String,
    @SerializedName("product_description")
    val description: String?,
    @SerializedName("product_ext_id")
    val extId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("product_name")
    val name: String,
    @SerializedName("product_images")
    val productImages: List<ProductImageDto>,
    @SerializedName("product_options")
    val productOptions: List<String>,
    @SerializedName("product_shipping")
    private val productShipping: String?,
    @SerializedName("vendor_id")
    private val vendorId: String,
    @SerializedName("vendor_name")
    private val vendorName: String,
    @SerializedName("product_units")
    val productUnits: List<ProductUnitDto>,
)
