/*
 * Converts between a JSON object and a UserResponse using Moshi's streaming reader and writer. The
 * field initialisers resolve the delegate adapters once per adapter instance. fromJson routes each
 * known key to its delegate and builds the result only after endObject, so a missing key is caught
 * at the end rather than mid-stream. toJson always writes the two keys in the same fixed order,
 * whatever order they arrived in.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 *
 * @see UserResponse
 */
class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * and 1 rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userProfileId", "contentLanguages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userProfileId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(), "contentLanguages"
    )

    /**
     * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserResponse {
        var userProfileId: String? = null
        var contentLanguages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of being stored. A repeated key
                    // simply overwrites the earlier value.
                    userProfileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userProfileId", "userProfileId", reader)
                }
                1 -> {
                    contentLanguages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLanguages", "contentLanguages", reader)
                }
                -1 -> {
                    // Unknown keys come back as -1, and skipping both the name and the value
                    // leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, which is reported as a
        // missing property.
        return UserResponse(
            userProfileId = userProfileId ?: throw Util.missingProperty("userProfileId", "userProfileId", reader),
            contentLanguages = contentLanguages ?: throw Util.missingProperty("contentLanguages", "contentLanguages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userProfileId")
        stringAdapter.toJson(writer, value.userProfileId)
        writer.name("contentLanguages")
        listOfStringAdapter.toJson(writer, value.contentLanguages)
        writer.endObject()
    }
}
