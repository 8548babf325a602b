/*
 * Converts PubMaticConfig to and from a JSON object with the keys enabled, id, profileId and
 * storeUrl. While reading, a bit mask records which keys appeared. When all four did, the public
 * constructor is called; otherwise a defaults constructor, found by reflection, receives the mask
 * so that the omitted parameters take their declared defaults. Writing always emits all four keys
 * in that same order.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PubMaticConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PubMaticConfig>() {
  /**
   * Order matters: selectName returns the index into this list, and the when branches in fromJson
   * match on 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "id",
      "profileId", "storeUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "profileId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeUrl")

  /**
   * Looked up on the first read that lacks a key, then reused; Volatile makes a stored value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PubMaticConfig>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PubMaticConfig").append(')') }

  override fun fromJson(reader: JsonReader): PubMaticConfig {
    var isEnabled: Boolean? = false
    var id: String? = null
    var profileId: Int? = 0
    var storeUrl: String? = null
    // All bits start set, and each key read clears its bit (enabled 1, id 2, profileId 4, storeUrl
    // 8); a repeated key just clears it again, and its later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected for enabled, id and profileId, while storeUrl below
          // accepts it.
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "enabled", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          profileId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
              "profileId", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          storeUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when the low four bits were all cleared; with just enabled and id present,
    // for example, the mask is 0xfffffffc and the reflective branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PubMaticConfig(
          isEnabled = isEnabled!!,
          id = id as String,
          profileId = profileId!!,
          storeUrl = storeUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PubMaticConfig> = this.constructorRef ?:
          PubMaticConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(
          isEnabled,
          id,
          profileId,
          storeUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PubMaticConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("profileId")
    intAdapter.toJson(writer, value.profileId)
    writer.name("storeUrl")
    nullableStringAdapter.toJson(writer, value.storeUrl)
    writer.endObject()
  }
}
