/*
 * Reads and writes UserGcmData as a JSON object with the keys "instanceId", "instanceIdToken" and
 * "subscriptions". One string adapter serves both string properties and a list adapter serves the
 * subscriptions; both are created once from Moshi in the constructor. fromJson collects each
 * recognized value into a local nullable variable and ignores other keys. It builds the data class
 * only after the object closes. toJson writes the three keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This code is meant to be JSON Serializer and Deserializer
 * for the `UserGcmData` object.
 */
class UserGcmDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserGcmData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("instanceId", "instanceIdToken", "subscriptions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instanceId")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "subscriptions")

    override fun toString(): String {
        // 33 = 21 for the prefix + 11 for the class name + 1 for the parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(33).
                append("GeneratedJsonAdapter(").append("UserGcmData").
                append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): UserGcmData? {
        reader.beginObject()
        var instanceId: String? = null
        var instanceIdToken: String? = null
        var subscriptions: List<String>? = null
        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Index -1 means an unrecognized key, so both its name and its whole value,
                    // even a nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    instanceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceId", "instanceId", reader)
                }
                1 -> {
                    instanceIdToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceIdToken", "instanceIdToken", reader)
                }
                2 -> {
                    subscriptions = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if several keys are missing, the exception names
        // the earliest one, for example instanceId before subscriptions.
        return UserGcmData(instanceId ?: throw Util.missingProperty("instanceId", "instanceId", reader),
                instanceIdToken ?: throw Util.missingProperty("instanceIdToken", "instanceIdToken", reader),
                subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader))
    }

    override fun toJson(writer: JsonWriter, data: UserGcmData?) {
        // A null value is rejected here; Moshi's nullSafe() wrapper writes a JSON null before this
        // method is reached.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instanceId")
        this.stringAdapter.toJson(writer, data.instanceId)
        writer.name("instanceIdToken")
        this.stringAdapter.toJson(writer, data.instanceIdToken)
        writer.name("subscriptions")
        this.listOfStringAdapter.toJson(writer, data.subscriptions)
        writer.endObject()
    }
}
