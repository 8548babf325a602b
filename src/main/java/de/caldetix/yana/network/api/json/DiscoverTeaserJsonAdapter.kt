/*
 * Converts DiscoverTeaser objects to and from JSON objects with Moshi. Reading walks the object's
 * names once. It matches each name against a fixed name table and decodes the value with an
 * adapter chosen by the field's type. Names it does not know are skipped. Seven fields (id, size,
 * title, previewText, category, streamType, nerTags) must be present and non-null, while url,
 * source, sourceId, imageUrl, contentType and publishTime may be absent or null. Writing goes
 * through the fields in the same order as the name table.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class DiscoverTeaserJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverTeaser>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order; for example, "category" sits at index 7. Adding or reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "title", "url",
      "source", "sourceId", "previewText", "category", "streamType", "nerTags", "imageUrl",
      "contentType", "publishTime")

  /**
   * One instance serves every non-null string field, not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Same String type as stringAdapter, but used where null is allowed, so a JSON null is stored
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "url")

  private val contentPlatformCategoryAdapter: JsonAdapter<ContentPlatformCategory> =
      moshi.adapter<ContentPlatformCategory>(ContentPlatformCategory::class.java, emptySet(),
      "category")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "nerTags")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "publishTime")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DiscoverTeaser").append(')') }

  /**
   * Locals start as null, so after the loop a null means the name never appeared; a repeated name
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): DiscoverTeaser {
    reader.beginObject()
    var id: String? = null
    var size: String? = null
    var title: String? = null
    var url: String? = null
    var source: String? = null
    var sourceId: String? = null
    var previewText: String? = null
    var category: ContentPlatformCategory? = null
    var streamType: String? = null
    var nerTags: List<String>? = null
    var imageUrl: String? = null
    var contentType: String? = null
    var publishTime: Date? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, which is a different
        // error from the missingProperty raised later when the name is absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Optional fields accept null and stay null if the name is missing.
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> source = nullableStringAdapter.fromJson(reader)
        5 -> sourceId = nullableStringAdapter.fromJson(reader)
        6 -> previewText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "previewText", "previewText", reader)
        7 -> category = contentPlatformCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        8 -> streamType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamType",
            "streamType", reader)
        9 -> nerTags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nerTags",
            "nerTags", reader)
        10 -> imageUrl = nullableStringAdapter.fromJson(reader)
        11 -> contentType = nullableStringAdapter.fromJson(reader)
        12 -> publishTime = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the unmatched name and skipValue discards its
          // value, even a nested object or array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before building, so the reader sits just past this object on
    // return.
    reader.endObject()
    // Required values still null here raise missingProperty, checked in argument order. For
    // example, an object with every name but nerTags fails on nerTags, while one lacking only
    // imageUrl yields a teaser whose imageUrl is null.
    return DiscoverTeaser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url,
        source = source,
        sourceId = sourceId,
        previewText = previewText ?: throw Util.missingProperty("previewText", "previewText",
            reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        streamType = streamType ?: throw Util.missingProperty("streamType", "streamType", reader),
        nerTags = nerTags ?: throw Util.missingProperty("nerTags", "nerTags", reader),
        imageUrl = imageUrl,
        contentType = contentType,
        publishTime = publishTime
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscoverTeaser?) {
    // A null teaser is rejected rather than written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value through the same adapter that reads that field.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("sourceId")
    nullableStringAdapter.toJson(writer, value.sourceId)
    writer.name("previewText")
    stringAdapter.toJson(writer, value.previewText)
    writer.name("category")
    contentPlatformCategoryAdapter.toJson(writer, value.category)
    writer.name("streamType")
    stringAdapter.toJson(writer, value.streamType)
    writer.name("nerTags")
    listOfStringAdapter.toJson(writer, value.nerTags)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("publishTime")
    nullableDateAdapter.toJson(writer, value.publishTime)
    writer.endObject()
  }
}
