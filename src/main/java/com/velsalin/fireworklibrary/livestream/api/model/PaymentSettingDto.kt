/*
 * Maps a product's payment settings JSON.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson keeps those
 * defaults when keys are absent.
 */
data class PaymentSettingDto(
    @SerializedName("fast_app_id")
    private val fastAppId: String? = null,
    @SerializedName("fast_enabled")
    private val fastEnabled: Boolean = false,
)
