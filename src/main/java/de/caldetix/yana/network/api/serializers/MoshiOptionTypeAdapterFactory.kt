/*
 * Serializes Option values by delegating the wrapped value to the adapter for the Option's type
 * argument. The Factory resolves that adapter from Moshi, makes it null-safe and wraps it in this
 * class. On read, fromJson passes whatever the delegate returns to Option.ofObj, including null
 * for JSON null.
 */
package de.caldetix.yana.network.api.serializers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.caldetix.yana.internal.utils.option.Option
import java.lang.reflect.Type

class MoshiOptionTypeAdapterFactory<T>(
    private val valueAdapter: JsonAdapter<T>) : JsonAdapter<Option<T>>() {
    override fun fromJson(reader: JsonReader): Option<T> = Option.ofObj(valueAdapter.fromJson(reader))

    override fun toJson(writer: JsonWriter, value: Option<T>?) {
        // A null Option itself is written as JSON null.
        if (value == null) {
            writer.nullValue()
        } else if (value.match({ valueAdapter.toJson(writer, it) }, { writer.nullValue() }) == null) {
            writer.nullValue()
        }
    }

    companion object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
            when {
                Types.getRawType(type) != Option::class.java -> null
                annotations.isNotEmpty() -> null
                else -> {
                    // typeArguments[0] is T, so for an Option<String> the delegate is Moshi's
                    // String adapter.
                    val delegate: JsonAdapter<Any?> =
                        moshi.adapter<Any?>((type as Util.ParameterizedTypeImpl).typeArguments[0]).nullSafe()
                    MoshiOptionTypeAdapterFactory(delegate)
                }
            }
    }
}
