/*
 * Holds one category's id and name, read and written by CategoryDtoSerializer.
 */
package topnews.dto

import kotlinx.serialization.Serializable

@Serializable(with = CategoryDtoSerializer::class)
data class CategoryDto(val id: String, val name: String)
