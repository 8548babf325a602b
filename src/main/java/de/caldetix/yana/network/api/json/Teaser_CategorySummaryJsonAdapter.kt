/*
 * Converts a CategorySummary object to and from JSON. fromJson walks the object's keys once,
 * matches each against the precomputed options table and hands its value to the shared string or
 * list adapter. All three properties are nullable, so a missing key and an explicit JSON null both
 * yield null, and no input object is rejected for lacking a property. toJson writes the same three
 * keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [Teaser.CategorySummary].
 */
class Teaser_CategorySummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<Teaser.CategorySummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subcategories",
        "specialCategories")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One adapter serves both subcategories and specialCategories, because both are nullable lists
     * of Subcategory.
     */
    private val nullableListOfSubcategoryAdapter: JsonAdapter<List<Teaser.Subcategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Teaser.Subcategory::class.java), emptySet(), "subcategories")

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the type name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Teaser.CategorySummary").append(')')
    }

    override fun fromJson(reader: JsonReader): Teaser.CategorySummary {
        reader.beginObject()
        var id: String? = null
        var subcategories: List<Teaser.Subcategory>? = null
        var specialCategories: List<Teaser.Subcategory>? = null
        while (reader.hasNext()) {
            // selectName returns an index into options, so 0, 1 and 2 must stay in the order the
            // names were listed; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> subcategories = nullableListOfSubcategoryAdapter.fromJson(reader)
                2 -> specialCategories = nullableListOfSubcategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Teaser.CategorySummary(
                id = id,
                subcategories = subcategories,
                specialCategories = specialCategories
        )
    }

    override fun toJson(writer: JsonWriter, value: Teaser.CategorySummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("subcategories")
        nullableListOfSubcategoryAdapter.toJson(writer, value.subcategories)
        writer.name("specialCategories")
        nullableListOfSubcategoryAdapter.toJson(writer, value.specialCategories)
        writer.endObject()
    }
}
