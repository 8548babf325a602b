package de.caldetix.yana.internal.providers

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import de.caldetix.yana.internal.utils.option.Option

import java.io.IOException

/**
 * Reads models from JSON with Moshi, as [JsonModelProvider] does with Gson: malformed JSON or JSON
 * of another shape gives none.
 */
class MoshiJsonModelProvider(private val moshi: Moshi) : IJsonModelProvider {

    override fun <T> fromJson(jsonContent: String?, classOfT: Class<T>?): Option<T> {
        if (jsonContent == null || classOfT == null) {
            return Option.none()
        }
        return try {
            Option.ofObj(moshi.adapter(classOfT).fromJson(jsonContent))
        } catch (e: IOException) {
            Option.none()
        } catch (e: JsonDataException) {
            Option.none()
        }
    }
}
