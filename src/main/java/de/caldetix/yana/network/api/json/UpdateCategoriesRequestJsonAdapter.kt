/*
 * Reads and writes UpdateCategoriesRequest as a JSON object whose only recognized key is
 * "categories". The constructor builds a name table and a list adapter from Moshi once, and
 * fromJson and toJson reuse both on every call. Reading skips unknown keys and throws when the
 * list is null or absent. Writing requires a non-null request and emits the list through the same
 * adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This code is meant to be JSON Serializer and Deserializer
 * for the `UpdateCategoriesRequest` object.
 */
class UpdateCategoriesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCategoriesRequest>() {
    /**
     * selectName returns 0 for "categories" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")
    private val listOfCategoryResponseElementAdapter: JsonAdapter<List<CategoryResponse.CategoryResponseElement>> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java, CategoryResponse.CategoryResponseElement::class.java), emptySet(), "categories")

    override fun toString(): String {
        // 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the closing
        // parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(45).append("GeneratedJsonAdapter(").append("UpdateCategoriesRequest").
                append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateCategoriesRequest? {
        reader.beginObject()
        var categories: List<CategoryResponse.CategoryResponseElement>? = null
        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the later array replaces the earlier one; an explicit
                    // JSON null throws instead of being stored.
                    categories = this.listOfCategoryResponseElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                }
            }
        }
        reader.endObject()
        // The absence check runs only after the whole object has been consumed.
        return UpdateCategoriesRequest(categories ?: throw Util.missingProperty("categories", "categories", reader))
    }

    override fun toJson(writer: JsonWriter, request: UpdateCategoriesRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.listOfCategoryResponseElementAdapter.toJson(writer, request.categories)
        writer.endObject()
    }
}
