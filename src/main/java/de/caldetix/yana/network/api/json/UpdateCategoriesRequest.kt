/*
 * Request body that carries a list of category elements to serialize.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCategoriesRequest(val categories: List<CategoryResponse.CategoryResponseElement>)
