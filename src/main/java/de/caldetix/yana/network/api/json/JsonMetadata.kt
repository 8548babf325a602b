/*
 * Wraps metadata as raw JSON text, defaulting to an empty object "{}".
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass
import de.caldetix.yana.internal.beans.Metadata
import de.caldetix.yana.internal.utils.option.Option

@JsonClass(generateAdapter = true)
data class JsonMetadata(val rawJson: String = "{}") {

    companion object {
        @JvmStatic
        fun create(metadata: Option<Metadata>): JsonMetadata = JsonMetadata(
            rawJson = metadata.flatMap { Option.ofObj(it.json) }.orDefault { "{}" }
        )
    }
}
