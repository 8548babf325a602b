/*
 * Reads and writes Experiment as a JSON object with the keys name and group through Moshi.
 * fromJson accepts the keys in any order and skips unknown ones. When group was present, it calls
 * the constructor directly. Otherwise a cached reflective constructor fills group from its
 * declared default.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<Experiment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "group")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "group")

    /**
     * Cached after the first lookup. It is volatile so other threads see the stored reference, and
     * a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Experiment>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Experiment").append(')')
        }

    override fun fromJson(reader: JsonReader): Experiment {
        var name: String? = null
        var group: Int? = 0

        reader.beginObject()
        // A set bit marks a parameter left to its default; all bits start set, and reading group
        // clears bit 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> { group = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                        "group", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"group":3} yields 0xfffffffd and takes the direct call, while {"name":"a"} leaves -1
        // and goes reflective, since reading name never changes the mask.
        if (mask0 == 0xfffffffd.toInt()) {
            return Experiment(
                name = name,
                group = group!!)
        } else {
            // Kotlin's defaults constructor takes the arguments, then the mask and a marker; with
            // bit 1 set it ignores the passed 0 and uses the default of group.
            val localConstructor: Constructor<Experiment> =
                    this.constructorRef ?: Experiment::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(name, group, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Experiment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("group")
        intAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
