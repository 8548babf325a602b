/*
 * Generated-adapter JSON model with six nullable fields, including pu, which is a Date.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class SamsungGcmArticle(
    val id: String?,
    val u: String?,
    val so: String?,
    val pt: String?,
    val ti: String?,
    val pu: Date?
)
