/*
 * Converts between JSON objects and SocialUserData. fromJson reads the three known keys into
 * nullable locals and rejects a JSON null for any of them. Once the object ends, it rejects any
 * key that never appeared before building the value. toJson writes the three keys in a fixed
 * order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialUserData>() {
    /**
     * Indexes into this list are the branch numbers that selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firebaseToken",
            "accessToken", "grantedPermissions")

    /**
     * Shared by both token fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firebaseToken")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "grantedPermissions")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SocialUserData")
        append(')')
    }

    /**
     * A key that appears twice keeps its last value. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): SocialUserData {
        var firebaseToken: String? = null
        var accessToken: String? = null
        var grantedPermissions: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, so after the loop a null local can only mean the key
                // was absent.
                0 -> firebaseToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("firebaseToken", "firebaseToken", reader)
                1 -> accessToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                2 -> grantedPermissions = setOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("grantedPermissions", "grantedPermissions",
                        reader)
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Dropping both the name and the value leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty reports absent keys, as distinct from unexpectedNull for explicit nulls.
        return SocialUserData(
            firebaseToken = firebaseToken ?: throw Util.missingProperty("firebaseToken",
                    "firebaseToken", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                    reader),
            grantedPermissions = grantedPermissions ?: throw Util.missingProperty("grantedPermissions",
                    "grantedPermissions", reader)
        )
    }

    /**
     * A null value throws; callers that need nulls must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SocialUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firebaseToken")
        stringAdapter.toJson(writer, value_.firebaseToken)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("grantedPermissions")
        setOfStringAdapter.toJson(writer, value_.grantedPermissions)
        writer.endObject()
    }
}
