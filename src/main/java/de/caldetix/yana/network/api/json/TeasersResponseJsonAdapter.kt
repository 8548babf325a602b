/*
 * Converts a TeasersResponse to and from JSON, using one delegate adapter per property type, each
 * built once from the Moshi instance. fromJson reads keys in any order into nullable locals and
 * skips unknown keys. It rejects explicit nulls for status, estimateMs and teasers as soon as they
 * are read, and after endObject it rejects any of those three that never appeared. The three
 * optional properties stay null when absent or null. toJson writes all six keys in the order of
 * the options table, each through its matching adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [TeasersResponse].
 */
class TeasersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeasersResponse>() {
    /**
     * Positions in this table are the indexes matched in fromJson, from teasersJobId at 0 through
     * teasers at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teasersJobId", "status",
            "message", "estimateMs", "experiment", "teasers")


    /**
     * Shared by teasersJobId and message, which both accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teasersJobId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "estimateMs")

    private val nullableExperimentAdapter: JsonAdapter<Experiment?> =
        moshi.adapter(Experiment::class.java, emptySet(), "experiment")

    /**
     * Turns each array element into a Teaser through the adapter Moshi holds for Teaser; the list
     * itself may not be null.
     */
    private val listOfTeaserAdapter: JsonAdapter<List<Teaser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Teaser::class.java), emptySet(),
            "teasers")

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for the type name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TeasersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TeasersResponse {
        reader.beginObject()
        var teasersJobId: String? = null
        var status: String? = null
        var message: String? = null
        // A boxed Long lets null mean the key was never seen, while a present value of 0 is still
        // accepted.
        var estimateMs: Long? = null
        var experiment: Experiment? = null
        var teasers: List<Teaser>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teasersJobId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // For example, "estimateMs": null fails here, while an absent estimateMs fails
                    // later at the missing-property check.
                    estimateMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimateMs",
                            "estimateMs", reader)
                }
                4 -> experiment = nullableExperimentAdapter.fromJson(reader)
                5 -> {
                    teasers = listOfTeaserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teasers",
                            "teasers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (estimateMs == null) {
            throw Util.missingProperty("estimateMs", "estimateMs", reader)
        }
        if (teasers == null) {
            throw Util.missingProperty("teasers", "teasers", reader)
        }
        // Past the checks, status, estimateMs and teasers are smart-cast to non-null, matching the
        // constructor's types.
        return TeasersResponse(
                teasersJobId = teasersJobId,
                status = status,
                message = message,
                estimateMs = estimateMs,
                experiment = experiment,
                teasers = teasers
        )
    }

    override fun toJson(writer: JsonWriter, value: TeasersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teasersJobId")
        nullableStringAdapter.toJson(writer, value.teasersJobId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("estimateMs")
        longAdapter.toJson(writer, value.estimateMs)
        writer.name("experiment")
        nullableExperimentAdapter.toJson(writer, value.experiment)
        writer.name("teasers")
        listOfTeaserAdapter.toJson(writer, value.teasers)
        writer.endObject()
    }
}
