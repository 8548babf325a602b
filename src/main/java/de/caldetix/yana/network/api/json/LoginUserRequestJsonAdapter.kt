/*
 * Converts a login request with one required uiLanguage string to and from a JSON object. fromJson
 * accepts keys in any order and ignores unknown ones. It fails if uiLanguage is absent or null.
 * toJson needs a non-null request and writes exactly one key.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uiLanguage")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "uiLanguage")

    override fun toString(): String {
        // Capacity 38 = 21 prefix characters + 16 for the type name + 1 closing parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("LoginUserRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LoginUserRequest {
        var uiLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value is rejected here with an unexpected-null error that carries
                // the reader path, instead of being stored.
                0 -> uiLanguage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uiLanguage", "uiLanguage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-property check, so {} is fully consumed and then
        // fails naming uiLanguage.
        reader.endObject()
        return LoginUserRequest(
            uiLanguage = uiLanguage ?: throw Util.missingProperty("uiLanguage", "uiLanguage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: LoginUserRequest?) {
        // Checked before beginObject, so nothing is written for a null request.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiLanguage")
        stringAdapter.toJson(writer, request.uiLanguage)
        writer.endObject()
    }
}
