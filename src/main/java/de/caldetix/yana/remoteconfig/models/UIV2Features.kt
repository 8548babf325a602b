/*
 * Immutable AutoValue value holding one boolean flag, mynews, read and written by a generated Gson
 * adapter.
 */
package de.caldetix.yana.remoteconfig.models

import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter

@AutoValue
abstract class UIV2Features {
    abstract val mynews: Boolean
    companion object {
        /**
         * Makes typeAdapter a static method on the class.
         */
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<UIV2Features> {
            return AutoValue_UIV2Features.GsonTypeAdapter(gson)
        }
    }
}
