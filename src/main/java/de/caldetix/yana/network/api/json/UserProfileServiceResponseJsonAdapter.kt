/*
 * Reads and writes UserProfileServiceResponse as a JSON object with Moshi, passing every field to
 * one of two shared Option adapters built from the given Moshi. fromJson records in a bit mask
 * which of the six names it saw. When all six appeared it calls the plain constructor; otherwise
 * it calls the Kotlin defaults constructor, which is found by reflection once and then cached, so
 * absent fields take Option.none(). toJson always writes all six names in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.caldetix.yana.internal.utils.option.Option

import java.lang.reflect.Constructor

class UserProfileServiceResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserProfileServiceResponse>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so this order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "profileId", "deviceIds", "roles", "email", "samsungId", "contentLanguage")

    /**
     * Shared by profileId, email, samsungId and contentLanguage; the last argument only names the
     * property in error messages.
     */
    private val optionOfStringAdapter: JsonAdapter<Option<String>> = moshi.adapter(
            Types.newParameterizedType(Option::class.java, String::class.java), emptySet(), "profileId")

    /**
     * Shared by deviceIds and roles.
     */
    private val optionOfListOfStringAdapter: JsonAdapter<Option<List<String>>> = moshi.adapter(
            Types.newParameterizedType(Option::class.java,
                    Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "deviceIds")

    /**
     * Filled on first use by the defaults path in fromJson; two threads racing here only repeat
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileServiceResponse>? = null

    override fun fromJson(reader: JsonReader): UserProfileServiceResponse {
        var profileId: Option<String>? = null
        var deviceIds: Option<List<String>>? = null
        var roles: Option<List<String>>? = null
        var email: Option<String>? = null
        var samsungId: Option<String>? = null
        var contentLanguage: Option<String>? = null
        // Starts with every bit set; each field read clears its own bit, so the bits still set
        // mark the fields the defaults constructor must fill.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter becomes a JsonDataException naming the field.
                    profileId = optionOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                    // A repeated name overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    deviceIds = optionOfListOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceIds", "deviceIds", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    roles = optionOfListOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roles", "roles", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    email = optionOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    samsungId = optionOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("samsungId", "samsungId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentLanguage = optionOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentLanguage", "contentLanguage", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were present, so no defaults are needed.
        return if (mask0 == -64) {
            UserProfileServiceResponse(profileId!!, deviceIds!!, roles!!, email!!, samsungId!!, contentLanguage!!)
        } else {
            // Example: with only profileId and email present, mask0 is -1 with bits 0x1 and 0x8
            // cleared, which is -10, so the four bits still set tell the constructor to use
            // Option.none() for the other fields.
            val constructor = this.constructorRef ?: run {
                UserProfileServiceResponse::class.java.getDeclaredConstructor(
                        Option::class.java,
                        Option::class.java,
                        Option::class.java,
                        Option::class.java,
                        Option::class.java,
                        Option::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            }
            // The trailing null fills the DefaultConstructorMarker slot of the Kotlin defaults
            // constructor.
            constructor.newInstance(profileId, deviceIds, roles, email, samsungId, contentLanguage, mask0, null)
        }
    }

    /**
     * Passing null throws, since this adapter does not handle null values itself.
     */
    override fun toJson(writer: JsonWriter, value: UserProfileServiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        optionOfStringAdapter.toJson(writer, value.profileId)
        writer.name("deviceIds")
        optionOfListOfStringAdapter.toJson(writer, value.deviceIds)
        writer.name("roles")
        optionOfListOfStringAdapter.toJson(writer, value.roles)
        writer.name("email")
        optionOfStringAdapter.toJson(writer, value.email)
        writer.name("samsungId")
        optionOfStringAdapter.toJson(writer, value.samsungId)
        writer.name("contentLanguage")
        optionOfStringAdapter.toJson(writer, value.contentLanguage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileServiceResponse)"
}
