/*
 * Converts between JSON objects and SocialAuthenticationResponse with Moshi. fromJson collects up
 * to six known keys into nullable locals and clears one bit of a mask for each key it sees. After
 * the object ends, it calls the primary constructor if every key was seen. Otherwise it calls a
 * constructor found by reflection that receives the mask and fills in the missing parameters.
 * toJson always writes all six keys in a fixed order through the same delegate adapters.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialAuthenticationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialAuthenticationResponse>() {
    /**
     * selectName in fromJson returns indexes into this list, so its order must match the when
     * branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "deviceIds", "roles",
            "email", "samsung", "lang")

    /**
     * Shared by id and lang; for both, a JSON null throws rather than being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by deviceIds and roles, which both reject JSON null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "deviceIds")

    /**
     * Used for email and samsung, whose JSON nulls reach the object as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<SocialAuthenticationResponse>? = null

    /**
     * The capacity of 50 is exactly the length of the resulting text: 21 for the prefix, 28 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("SocialAuthenticationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocialAuthenticationResponse {
        var id: String? = null
        var deviceIds: List<String>? = null
        var roles: List<String>? = null
        var email: String? = null
        var samsung: String? = null
        var lang: String? = null
        // All 32 bits start set. Each key clears its own bit: id 0x1, deviceIds 0x2, roles 0x4,
        // email 0x8, samsung 0x10, lang 0x20. Repeating a key overwrites the value and leaves its
        // bit cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    deviceIds = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceIds", "deviceIds", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    roles = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("roles", "roles", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so null is passed on as a value
                    // rather than treated as a missing key.
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    samsung = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang",
                            "lang", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the mask with the low six bits cleared, meaning every key appeared. The
        // non-null keys throw on JSON null, so the casts then hold.
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            SocialAuthenticationResponse(
                id = id as String,
                deviceIds = deviceIds as List<String>,
                roles = roles as List<String>,
                email = email,
                samsung = samsung,
                lang = lang as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SocialAuthenticationResponse> =
                    this.constructorRef ?: SocialAuthenticationResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor takes the six values, then the mask, whose set bits mark the
            // parameters to default, then a null marker. For example, if only lang was absent, the
            // mask is 0xffffffe0 and lang is passed as null.
            localConstructor.newInstance(
                id,
                deviceIds,
                roles,
                email,
                samsung,
                lang,
                mask,
                null
            )
        }
    }

    /**
     * Nullable properties go through the nullable adapter, so a null email or samsung reaches the
     * writer as a null value.
     */
    override fun toJson(writer: JsonWriter, value_: SocialAuthenticationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("deviceIds")
        listOfStringAdapter.toJson(writer, value_.deviceIds)
        writer.name("roles")
        listOfStringAdapter.toJson(writer, value_.roles)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("samsung")
        nullableStringAdapter.toJson(writer, value_.samsung)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }
}
