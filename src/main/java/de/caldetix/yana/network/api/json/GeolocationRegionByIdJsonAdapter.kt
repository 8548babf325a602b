/*
 * Converts between JSON region objects and GeolocationRegionById, reading keys in any order and
 * skipping unknown ones. Required values (hasGeometry, targetMarket, name, id) are checked in two
 * places: a JSON null throws unexpectedNull as it is read, and an absent key throws
 * missingProperty when the object is built. The optional values clear bits in mask0. If all three
 * optional values were seen, the primary constructor runs; otherwise the cached defaults
 * constructor receives the mask, so absent values take their defaults. toJson writes all seven
 * keys in declaration order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GeolocationRegionByIdJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationRegionById>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasGeometry", "targetMarket", "dateCreated",
        "name", "tag", "parentId", "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasGeometry")

    /**
     * stringAdapter and nullableStringAdapter come from the same moshi.adapter request for String;
     * the non-null rule for targetMarket, name and id is enforced by the `?: throw` checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "targetMarket")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateCreated")

    /**
     * Caches the reflective defaults constructor after its first lookup in fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<GeolocationRegionById>? = null

    override fun fromJson(reader: JsonReader): GeolocationRegionById {
        // Bits 2, 4 and 5 match the parameter positions of dateCreated, tag and parentId; each is
        // cleared when its key is read, even for a JSON null value. Required properties clear no
        // bit.
        var mask0 = -1
        var hasGeometry: Boolean? = null
        var targetMarket: String? = null
        var dateCreated: String? = null
        var name: String? = null
        var tag: String? = null
        var parentId: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, while the object is still being read;
                // a missing key fails later, at construction.
                0 -> hasGeometry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasGeometry", "hasGeometry", reader)
                1 -> targetMarket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "targetMarket", "targetMarket", reader)
                2 -> {
                    dateCreated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                4 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcb is -1 with bits 2, 4 and 5 (0x34) cleared, so all three optional keys were
        // seen. Example: with tag absent, mask0 is 0xffffffdb, the else branch runs and tag takes
        // its default null.
        return if (mask0 == 0xffffffcb.toInt()) {
            GeolocationRegionById(
                hasGeometry = hasGeometry ?: throw Util.missingProperty("hasGeometry", "hasGeometry",
                    reader),
                targetMarket = targetMarket ?: throw Util.missingProperty("targetMarket",
                    "targetMarket", reader),
                dateCreated = dateCreated,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tag = tag,
                parentId = parentId,
                id = id ?: throw Util.missingProperty("id", "id", reader))
        } else {
            // Missing optional fields are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<GeolocationRegionById> = constructorRef
                ?: GeolocationRegionById::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Required values are null-checked again because the defaults constructor takes them
            // by position; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                hasGeometry ?: throw Util.missingProperty("hasGeometry", "hasGeometry", reader),
                targetMarket ?: throw Util.missingProperty("targetMarket", "targetMarket", reader),
                dateCreated,
                name ?: throw Util.missingProperty("name", "name", reader),
                tag,
                parentId,
                id ?: throw Util.missingProperty("id", "id", reader),
                mask0,
                null)
        }
    }

    /**
     * The parameter named id holds the whole region; id.id is its id property.
     */
    override fun toJson(writer: JsonWriter, id: GeolocationRegionById?) {
        if (id == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasGeometry")
        booleanAdapter.toJson(writer, id.hasGeometry)
        writer.name("targetMarket")
        stringAdapter.toJson(writer, id.targetMarket)
        writer.name("dateCreated")
        // Null optional values are still named; whether the pair is emitted depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, id.dateCreated)
        writer.name("name")
        stringAdapter.toJson(writer, id.name)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, id.tag)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, id.parentId)
        writer.name("id")
        stringAdapter.toJson(writer, id.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact result length: the 21-character prefix, the 21-character class name and
        // one parenthesis.
        return buildString(capacity = 43) {
            append("GeneratedJsonAdapter(")
            append("GeolocationRegionById")
            append(')')
        }
    }
}
