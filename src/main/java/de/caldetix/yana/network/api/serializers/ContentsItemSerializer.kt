/*
 * Maps between the wire form RawContentsItem, which is a type string with optional content, and
 * the ContentsItem variants. Moshi calls these two annotated methods whenever it meets a
 * ContentsItem.
 */
package de.caldetix.yana.network.api.serializers

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import de.caldetix.yana.network.api.json.AdContentsItem
import de.caldetix.yana.network.api.json.ContentsItem
import de.caldetix.yana.network.api.json.RawContentsItem
import de.caldetix.yana.network.api.json.TextContentsItem
import de.caldetix.yana.network.api.json.UnknownContentsItem

class ContentsItemSerializer {
    /**
     * A TEXT item without content becomes UnknownContentsItem instead of failing, and so does any
     * unrecognised type.
     */
    @Suppress("unused") // used by moshi during deserialization
    @FromJson
    fun fromJson(rawContentsItem: RawContentsItem): ContentsItem = when (rawContentsItem.type) {
        "ADVERTISEMENT" -> AdContentsItem
        "TEXT" -> rawContentsItem.content?.let { TextContentsItem(it) } ?: UnknownContentsItem
        else -> UnknownContentsItem
    }

    /**
     * Any other item is written with an empty type and empty content, which fromJson reads back as
     * UnknownContentsItem.
     */
    @Suppress("unused") // used by moshi during serialization
    @ToJson fun toJson(contentsItem: ContentsItem) = when (contentsItem ) {
        is AdContentsItem -> RawContentsItem(type = "ADVERTISEMENT", content = "")
        is TextContentsItem -> RawContentsItem(type = "TEXT", content = contentsItem .content)
        else -> RawContentsItem(type = "", content = "")
    }
}
