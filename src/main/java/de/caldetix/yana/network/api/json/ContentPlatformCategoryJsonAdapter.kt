/*
 * Reads and writes ContentPlatformCategory as a JSON object through Moshi. fromJson walks the
 * object's keys once and matches each against the options table by index. It collects the values
 * into local nullables and skips unknown keys. The object is built only after endObject, and the
 * call throws if any of the three fields never appeared. toJson writes the three fields in a fixed
 * order through the same delegate adapters. These adapters are resolved once in the constructor
 * and reused on every call.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ContentPlatformCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ContentPlatformCategory>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson; reordering the names
     * would silently swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subcategories", "specialCategories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Both list fields share this one adapter because they have the same type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "subcategories")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContentPlatformCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentPlatformCategory {
        var id: String? = null
        var subcategories: List<String>? = null
        var specialCategories: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options; a duplicate key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> subcategories = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subcategories", "subcategories", reader)
                2 -> specialCategories = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specialCategories", "specialCategories", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentPlatformCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                subcategories = subcategories
                        ?: throw Util.missingProperty("subcategories", "subcategories", reader),
                specialCategories = specialCategories
                        ?: throw Util.missingProperty("specialCategories", "specialCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentPlatformCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("subcategories")
        listOfStringAdapter.toJson(writer, value_.subcategories)
        writer.name("specialCategories")
        listOfStringAdapter.toJson(writer, value_.specialCategories)
        writer.endObject()
    }
}
