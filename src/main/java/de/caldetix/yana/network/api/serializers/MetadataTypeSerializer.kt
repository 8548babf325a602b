/*
 * Keeps JSON metadata as raw text. On read, any JSON object is re-serialized into a string held
 * inside JsonMetadata. On write, that text is parsed back into a map and emitted as a JSON value.
 * The Factory registers this adapter with Moshi and supplies the null-safe map adapter used in
 * both directions.
 */
package de.caldetix.yana.network.api.serializers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.caldetix.yana.network.api.json.JsonMetadata
import java.lang.reflect.Type

class MetadataTypeSerializer private constructor(
    private val valueAdapter: JsonAdapter<Map<String, Any?>>
) : JsonAdapter<JsonMetadata>() {
    override fun fromJson(reader: JsonReader): JsonMetadata {
        // Arrays, scalars and JSON null all produce a default JsonMetadata rather than an error.
        @Suppress("UNCHECKED_CAST")
        return when (val value: Any? = reader.readJsonValue()) {
            is Map<*, *> -> JsonMetadata(valueAdapter.toJson(value as Map<String, Any?>))
            else -> JsonMetadata()
        }
    }

    override fun toJson(writer: JsonWriter, value: JsonMetadata?) {
        // Parses the stored text and writes it as a JSON value; a null value or null rawJson writes JSON null.
        writer.jsonValue(value?.rawJson?.let { valueAdapter.fromJson(it) })
    }

    companion object Factory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            // Returning null lets Moshi try its other factories, both for types other than
            // JsonMetadata and for requests that carry qualifier annotations.
            if (Types.getRawType(type) != JsonMetadata::class.java) {
                return null
            }
            if (annotations.isNotEmpty()) {
                return null
            }
            val t = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
            val adapter = moshi.adapter<Map<String, Any?>>(t).nullSafe()
            return MetadataTypeSerializer(adapter)
        }
    }
}
