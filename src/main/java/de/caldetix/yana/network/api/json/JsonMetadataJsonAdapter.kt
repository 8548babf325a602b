/*
 * Moshi adapter that converts JsonMetadata to and from a JSON object with one rawJson key.
 * fromJson records in a bit mask whether rawJson was read. If it was, fromJson calls the
 * constructor directly; if the key is absent, it calls the Kotlin default-argument constructor so
 * rawJson gets its default. toJson always writes the single key.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class JsonMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rawJson")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rawJson")

    @Volatile
    private var constructorRef: Constructor<JsonMetadata>? = null

    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("JsonMetadata").append(')')
        .toString()

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    override fun fromJson(reader: JsonReader): JsonMetadata {
        var localRawJson: String? = null
        // All bits start set, and clearing bit 0 means rawJson was read, so -1 & ~1 = -2 marks
        // every parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected because rawJson is non-null, and a
                    // repeated key overwrites the earlier value.
                    localRawJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rawJson",
                        "rawJson",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return JsonMetadata(
                rawJson = localRawJson as String
            )
        }
        // The constructor lookup is cached, and a race between threads only repeats the lookup.
        val localConstructor = constructorRef ?: JsonMetadata::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }
        // Here mask0 is still -1, so bit 0 tells the constructor to ignore the null and use "{}".
        return localConstructor.newInstance(
            localRawJson,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JsonMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rawJson")
        stringAdapter.toJson(writer, value.rawJson)
        writer.endObject()
    }
}
