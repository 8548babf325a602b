package de.caldetix.yana.common.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Region>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "parentId", "tag")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentId")

    override fun toString(): String = StringBuilder(28)
        .append("GeneratedJsonAdapter(").append("Region").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): Region {
        var id: String? = null
        var name: String? = null
        var parentId: String? = null
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> parentId = nullableStringAdapter.fromJson(reader)
                3 -> tag = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // parentId and tag default to null, so an absent key and a JSON null give the same region.
        return Region(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parentId = parentId,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, value: Region?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
