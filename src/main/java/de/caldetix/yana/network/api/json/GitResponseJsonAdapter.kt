/*
 * Moshi adapter for GitResponse. Both fields are optional, so fromJson has no missing-property or
 * null checks. An absent key and an explicit null both leave the field null. toJson always names
 * both keys, and with Moshi's JsonWriter, whether a null pair actually appears depends on the
 * writer's serializeNulls setting.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GitResponse>() {
    /**
     * Indexes 0 and 1 in the when below must follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commit", "branch")
    /**
     * Moshi resolves the CommitResponse adapter. The string "commit" only labels errors.
     */
    private val nullableCommitResponseAdapter: JsonAdapter<CommitResponse?> =
        moshi.adapter(CommitResponse::class.java, emptySet(), "commit")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "branch")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("GitResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GitResponse {
        var commit: CommitResponse? = null
        var branch: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here. A later duplicate key overwrites an earlier one.
                0 -> commit = nullableCommitResponseAdapter.fromJson(reader)
                1 -> branch = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared stay null.
        return GitResponse(
            commit = commit,
            branch = branch
        )
    }

    override fun toJson(writer: JsonWriter, value: GitResponse?) {
        // Callers needing null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commit")
        nullableCommitResponseAdapter.toJson(writer, value.commit)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value.branch)
        writer.endObject()
    }
}
