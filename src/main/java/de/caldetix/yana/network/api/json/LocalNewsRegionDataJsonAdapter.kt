/*
 * Moshi adapter mapping LocalNewsRegionData to and from a JSON object with id, name, parentId and
 * tag keys. fromJson collects the values, treats id and name as required, and marks in a bit mask
 * which of parentId and tag were read. When both were read it calls the constructor directly;
 * otherwise the default-argument constructor fills in the missing ones. Unknown keys are skipped,
 * and toJson always writes all four keys.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LocalNewsRegionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalNewsRegionData>() {

    /**
     * The key order fixes the indexes 0 to 3 that selectName returns below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "parentId", "tag")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by parentId and tag, and both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentId")

    @Volatile
    private var constructorRef: Constructor<LocalNewsRegionData>? = null

    override fun toString(): String = StringBuilder(41)
        .append("GeneratedJsonAdapter(").append("LocalNewsRegionData").append(')')
        .toString()

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    override fun fromJson(reader: JsonReader): LocalNewsRegionData {
        var id: String? = null
        var name: String? = null
        var parentId: String? = null
        var tag: String? = null
        // Bits 2 and 3 belong to parentId and tag, so clearing both gives -1 & ~0xC = -13. Bits 0
        // and 1 stay set because id and name never clear them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id or name throws at once, while a missing key throws
                    // only after the object ends.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    // A JSON null still clears the bit, so an explicit null is kept rather than
                    // replaced by the default.
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -13) {
            LocalNewsRegionData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                parentId = parentId,
                tag = tag
            )
        } else {
            // Example: parentId present and tag absent gives -1 & ~4 = -5, so bit 3 stays set and
            // the constructor uses the default for tag.
            @Suppress("DEPRECATION")
            val localConstructor =
                constructorRef ?: LocalNewsRegionData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                parentId,
                tag,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalNewsRegionData?) {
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
        // A null parentId or tag is handed to the nullable adapter rather than skipped here.
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
