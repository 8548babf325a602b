/*
 * Converts TeaserJobRequest to and from a JSON object with one key, "unseenDeduplicationIds",
 * holding an array of strings. fromJson reads that key into a nullable Set and skips all other
 * keys. toJson always writes the key through the same set adapter. Because the result is a Set,
 * ids repeated in the array appear only once.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeaserJobRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeaserJobRequest>() {
    /**
     * Only one known name, at index 0; selectName returns -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unseenDeduplicationIds")

    /**
     * The parameterized type is needed because Set::class.java alone loses the String element
     * type.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
            moshi.adapter<Set<String>?>(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "unseenDeduplicationIds")

    override fun toString(): String = StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("TeaserJobRequest").append(')').toString()

    override fun fromJson(reader: JsonReader): TeaserJobRequest {
        // Stays null when the key is absent or its value is JSON null; neither case is an error.
        var unseenDeduplicationIds: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unseenDeduplicationIds = nullableSetOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} yields TeaserJobRequest(null).
        return TeaserJobRequest(
            unseenDeduplicationIds = unseenDeduplicationIds
        )
    }

    /**
     * A null request throws, but a null set inside it is passed on to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: TeaserJobRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unseenDeduplicationIds")
        nullableSetOfStringAdapter.toJson(writer, value.unseenDeduplicationIds)
        writer.endObject()
    }
}
