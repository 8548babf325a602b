/*
 * Reads and writes ServerInfoResponse as a JSON object with the keys "build" and "git". It hands
 * each nested object to an adapter obtained from Moshi for BuildResponse and GitResponse. Keys it
 * does not know are skipped on read, and the writer emits both keys in that order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServerInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServerInfoResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("build", "git")

  /**
   * The nested objects are parsed by whatever adapters the given Moshi supplies for these types,
   * so their field mapping is defined there.
   */
  private val nullableBuildResponseAdapter: JsonAdapter<BuildResponse?> =
      moshi.adapter(BuildResponse::class.java, emptySet(), "build")

  private val nullableGitResponseAdapter: JsonAdapter<GitResponse?> =
      moshi.adapter(GitResponse::class.java, emptySet(), "git")

  override fun toString(): String = "GeneratedJsonAdapter(${"ServerInfoResponse"})"

  override fun fromJson(reader: JsonReader): ServerInfoResponse {
    var build: BuildResponse? = null
    var git: GitResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "build" and 1 is "git"; other names return -1 and are skipped with their
      // values.
      when (reader.selectName(options)) {
        0 -> build = nullableBuildResponseAdapter.fromJson(reader)
        1 -> git = nullableGitResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either section stays null when its key is missing.
    return ServerInfoResponse(
        build = build,
        git = git
    )
  }

  override fun toJson(writer: JsonWriter, value: ServerInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("build")
    nullableBuildResponseAdapter.toJson(writer, value.build)
    writer.name("git")
    nullableGitResponseAdapter.toJson(writer, value.git)
    writer.endObject()
  }
}
