/*
 * Holds two day counts, read from the JSON keys days_optional and days_mandatory.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Update(
  @Json(name = "days_optional")
  val daysOptional: Int,
  @Json(name = "days_mandatory")
  val daysMandatory: Int
)
