/*
 * Reads and writes OutbrainRemoteConfig as a JSON object with one boolean field, "enabled".
 * fromJson tracks in a bit mask whether that field was present. When it was, the plain constructor
 * is called; when it was absent, a constructor looked up by reflection applies the Kotlin default.
 * The reflected constructor is cached in a volatile field, so the lookup runs once per adapter, or
 * a few times if threads race.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutbrainRemoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutbrainRemoteConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isEnabled")

    @Volatile
    private var constructorRef: Constructor<OutbrainRemoteConfig>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OutbrainRemoteConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): OutbrainRemoteConfig {
        var isEnabled: Boolean? = false
        // All bits start set, meaning every parameter is absent; clearing bit 0 records that
        // "enabled" was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isEnabled", "enabled", reader)
                    // Mark the first parameter as present so its default is not applied.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals -1 with bit 0 cleared. For {"enabled":true} the mask is 0xfffffffe, so the
        // plain constructor is called. For {} the mask stays -1 and control falls through to the
        // reflected default constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return OutbrainRemoteConfig(
                isEnabled = isEnabled!!
            )
        }
        // If two threads miss the cache at once, both look up the constructor; the later write
        // simply replaces an equivalent value.
        val localConstructor: Constructor<OutbrainRemoteConfig> =
            this.constructorRef ?:
            OutbrainRemoteConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The synthetic constructor applies the default (false) for each parameter whose bit is
        // still set in mask0, ignoring the passed isEnabled; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            isEnabled,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutbrainRemoteConfig?) {
        // Null is rejected just as in the other adapter; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
