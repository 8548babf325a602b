/*
 * Category with a required id and two required string lists, parsed from JSON.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPlatformCategory(
        val id: String,
        val subcategories: List<String>,
        val specialCategories: List<String>
)
