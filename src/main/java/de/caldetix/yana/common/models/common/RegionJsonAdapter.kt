package de.caldetix.yana.common.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.caldetix.yana.network.api.json.LocalNewsRegionData
import de.caldetix.yana.network.api.json.LocalNewsRegionDataJsonAdapter

/**
 * The JSON of a region (as the preferences keep the chosen one) has the keys of the backend's region data, so
 * this adapter reads and writes it through that one.
 */
@Suppress("unused")
class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {

    private val dataAdapter = LocalNewsRegionDataJsonAdapter(moshi)

    override fun fromJson(reader: JsonReader): Region =
        dataAdapter.fromJson(reader).let { Region(it.id, it.name, it.parentId, it.tag) }

    override fun toJson(writer: JsonWriter, value: Region?) =
        dataAdapter.toJson(writer, value?.let { LocalNewsRegionData(it.id, it.name, it.parentId, it.tag) })
}
