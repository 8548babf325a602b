/*
 * Converts Teaser values to and from JSON objects through a Gson TypeAdapter, and provides the
 * concrete class that the reader builds. The nested GsonTypeAdapter writes all 28 properties under
 * fixed key names in one fixed order. It reads an object by starting every property at a
 * configurable default, overwriting it for each recognised key, and then passing all values to the
 * AutoValue_Teaser constructor. Delegate adapters for each value type are fetched from the owning
 * Gson on first use and cached in fields that write and read share. Defaults are held per adapter
 * instance and affect only reads that start after they are set.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.caldetix.yana.internal.beans.JsonMetadata;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Concrete Teaser type that read returns; it declares no fields of its own and forwards every
 * constructor argument to $AutoValue_Teaser.
 */
final class AutoValue_Teaser extends $AutoValue_Teaser {

  /**
   * All 28 arguments are positional and many share the type String, so swapping two of them still
   * compiles but silently moves values between properties. The order must match the super call
   * below and the constructor call at the end of read. showImage is the only primitive and cannot
   * be null; duration is a boxed Float and may be.
   */
  AutoValue_Teaser(
      final String id,
      final String url,
      final String source,
      final String sourceId,
      final String imageUrl,
      final String externalId,
      final String contentType,
      final String streamType,
      final boolean showImage,
      final String kind,
      final String title,
      final String shortTitle,
      final String previewText,
      final Date publishTime,
      final NoteType noteType,
      final CategorySummary category,
      final List<String> subcategories,
      final JsonMetadata metadata,
      final String author,
      final String sourceIntro,
      final List<String> deduplicationIds,
      final String photoCredits,
      final List<String> nerTags,
      final String previewImage,
      final String videoUrl,
      final String videoCredits,
      final String videoThumbnailUrl,
      final Float duration) {
    super(id, url, source, sourceId, imageUrl, externalId, contentType, streamType, showImage, kind,
        title, shortTitle, previewText, publishTime, noteType, category, subcategories, metadata,
        author, sourceIntro, deduplicationIds, photoCredits, nerTags, previewImage, videoUrl,
        videoCredits, videoThumbnailUrl, duration);
  }

  /**
   * Gson adapter bound to one Gson instance, so the delegates it uses follow that Gson's
   * configuration, including its date handling and any adapters registered for NoteType,
   * CategorySummary or JsonMetadata. The same instance serves both directions, and its cached
   * delegates are shared between write and read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Teaser> {
    /**
     * Source of every delegate adapter; it is assigned once in the constructor and never replaced.
     */
    private final Gson gson;
    /**
     * Cached delegates stay null until first needed. Each use copies the volatile field into a
     * local before testing it, so the field is read once per use. If two threads both find null,
     * both call gson.getAdapter and the later assignment replaces the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Holds the Date adapter resolved by Gson, so the textual form of publishTime depends on that
     * Gson's configuration, not on this class.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<NoteType> noteType_adapter;
    private volatile TypeAdapter<CategorySummary> categorySummary_adapter;
    /**
     * One cached adapter serves subcategories, deduplicationIds and nerTags, since all three use
     * the List<String> type token.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<JsonMetadata> jsonMetadata_adapter;
    /**
     * Values that read uses for a property whose key is absent or whose JSON value is null. Unlike
     * the cached delegates these are plain fields, so they should be set before the adapter is
     * used from other threads.
     */
    private String defaultId = null;
    private String defaultUrl = null;
    private String defaultSource = null;
    private String defaultSourceId = null;
    private String defaultImageUrl = null;
    private String defaultExternalId = null;
    private String defaultContentType = null;
    private String defaultStreamType = null;
    /**
     * showImage is a primitive, so its default is false rather than null; an object with no
     * showImage key reads as false unless setDefaultShowImage changes it.
     */
    private boolean defaultShowImage = false;
    private String defaultKind = null;
    private String defaultTitle = null;
    private String defaultShortTitle = null;
    private String defaultPreviewText = null;
    private Date defaultPublishTime = null;
    private Teaser.NoteType defaultNoteType = null;
    private Teaser.CategorySummary defaultCategory = null;
    /**
     * Default lists are stored by reference, and read passes this same list object to the
     * constructor of every Teaser built without a subcategories value.
     */
    private List<String> defaultSubcategories = null;
    private JsonMetadata defaultMetadata = null;
    private String defaultAuthor = null;
    private String defaultSourceIntro = null;
    private List<String> defaultDeduplicationIds = null;
    private String defaultPhotoCredits = null;
    private List<String> defaultNerTags = null;
    private String defaultPreviewImage = null;
    private String defaultVideoUrl = null;
    private String defaultVideoCredits = null;
    private String defaultVideoThumbnailUrl = null;
    private Float defaultDuration = null;

    /**
     * Only stores the Gson instance; no delegate is looked up here, so lookups happen lazily
     * inside write and read.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Each setter stores its value and returns this, so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultKind(k).setDefaultShowImage(true). A default set here
     * applies only to read calls that begin afterwards, because read copies the defaults into
     * locals at its start.
     */
    public GsonTypeAdapter setDefaultId(final String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(final String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultSource(final String defaultSource) {
      this.defaultSource = defaultSource;
      return this;
    }

    public GsonTypeAdapter setDefaultSourceId(final String defaultSourceId) {
      this.defaultSourceId = defaultSourceId;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(final String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultExternalId(final String defaultExternalId) {
      this.defaultExternalId = defaultExternalId;
      return this;
    }

    public GsonTypeAdapter setDefaultContentType(final String defaultContentType) {
      this.defaultContentType = defaultContentType;
      return this;
    }

    public GsonTypeAdapter setDefaultStreamType(final String defaultStreamType) {
      this.defaultStreamType = defaultStreamType;
      return this;
    }

    /**
     * Passing true makes every object without a usable showImage value read as true.
     */
    public GsonTypeAdapter setDefaultShowImage(final boolean defaultShowImage) {
      this.defaultShowImage = defaultShowImage;
      return this;
    }

    public GsonTypeAdapter setDefaultKind(final String defaultKind) {
      this.defaultKind = defaultKind;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(final String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultShortTitle(final String defaultShortTitle) {
      this.defaultShortTitle = defaultShortTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultPreviewText(final String defaultPreviewText) {
      this.defaultPreviewText = defaultPreviewText;
      return this;
    }

    /**
     * The Date object given here is stored as is and handed to the constructor of each Teaser read
     * without a usable publishTime; Date is mutable, so later changes to it are visible through
     * this field.
     */
    public GsonTypeAdapter setDefaultPublishTime(final Date defaultPublishTime) {
      this.defaultPublishTime = defaultPublishTime;
      return this;
    }

    /**
     * Used when noteType is missing or null in the input.
     */
    public GsonTypeAdapter setDefaultNoteType(final Teaser.NoteType defaultNoteType) {
      this.defaultNoteType = defaultNoteType;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(final Teaser.CategorySummary defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    /**
     * The same reference is reused for each affected read, unlike values parsed from JSON, which
     * come from the delegate on each call.
     */
    public GsonTypeAdapter setDefaultSubcategories(final List<String> defaultSubcategories) {
      this.defaultSubcategories = defaultSubcategories;
      return this;
    }

    public GsonTypeAdapter setDefaultMetadata(final JsonMetadata defaultMetadata) {
      this.defaultMetadata = defaultMetadata;
      return this;
    }

    public GsonTypeAdapter setDefaultAuthor(final String defaultAuthor) {
      this.defaultAuthor = defaultAuthor;
      return this;
    }

    public GsonTypeAdapter setDefaultSourceIntro(final String defaultSourceIntro) {
      this.defaultSourceIntro = defaultSourceIntro;
      return this;
    }

    public GsonTypeAdapter setDefaultDeduplicationIds(final List<String> defaultDeduplicationIds) {
      this.defaultDeduplicationIds = defaultDeduplicationIds;
      return this;
    }

    public GsonTypeAdapter setDefaultPhotoCredits(final String defaultPhotoCredits) {
      this.defaultPhotoCredits = defaultPhotoCredits;
      return this;
    }

    public GsonTypeAdapter setDefaultNerTags(final List<String> defaultNerTags) {
      this.defaultNerTags = defaultNerTags;
      return this;
    }

    public GsonTypeAdapter setDefaultPreviewImage(final String defaultPreviewImage) {
      this.defaultPreviewImage = defaultPreviewImage;
      return this;
    }

    public GsonTypeAdapter setDefaultVideoUrl(final String defaultVideoUrl) {
      this.defaultVideoUrl = defaultVideoUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultVideoCredits(final String defaultVideoCredits) {
      this.defaultVideoCredits = defaultVideoCredits;
      return this;
    }

    public GsonTypeAdapter setDefaultVideoThumbnailUrl(final String defaultVideoThumbnailUrl) {
      this.defaultVideoThumbnailUrl = defaultVideoThumbnailUrl;
      return this;
    }

    /**
     * A null default keeps duration null when the key is absent, which the boxed Float allows.
     */
    public GsonTypeAdapter setDefaultDuration(final Float defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    /**
     * Emits every key in the same order as the constructor parameters, so the output always names
     * all 28 properties, even when most values are null. A null property is written with nullValue
     * instead of being passed to a delegate. Gson's JsonWriter drops a pending name together with
     * its null when the writer does not serialise nulls, so whether those pairs appear depends on
     * the writer's setting.
     */
    @Override
    @SuppressWarnings({"unchecked", "PMD.AvoidInstantiatingObjectsInLoops"})
    public void write(final JsonWriter jsonWriter, final Teaser object) throws IOException {
      // A null Teaser becomes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Opens the object; the matching endObject comes only after all 28 properties have been
      // written.
      jsonWriter.beginObject();
      // The name is written before its value is checked, so it is pending when nullValue runs and
      // the writer can keep or drop it as a pair.
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // The same fetch-once pattern repeats for each property, so whichever property first needs
        // a type triggers the lookup and later ones reuse it. Example: with id null and url
        // non-null, the String adapter is fetched while writing url, not id.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("source");
      if (object.getSource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getSource());
      }
      jsonWriter.name("sourceId");
      if (object.getSourceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getSourceId());
      }
      jsonWriter.name("imageUrl");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("externalId");
      if (object.getExternalId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getExternalId());
      }
      jsonWriter.name("contentType");
      if (object.getContentType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getContentType());
      }
      jsonWriter.name("streamType");
      if (object.getStreamType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getStreamType());
      }
      jsonWriter.name("showImage");
      // showImage has no null check, so a true or false value is always written through the
      // Boolean delegate; the property is the primitive boolean passed to the constructor.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.getShowImage());
      jsonWriter.name("kind");
      if (object.getKind() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getKind());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("shortTitle");
      if (object.getShortTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getShortTitle());
      }
      jsonWriter.name("previewText");
      if (object.getPreviewText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getPreviewText());
      }
      jsonWriter.name("publishTime");
      if (object.getPublishTime() == null) {
        jsonWriter.nullValue();
      } else {
        // The Date delegate decides how publishTime is written, so write and read round-trip only
        // when both use Gson instances configured the same way.
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.getPublishTime());
      }
      jsonWriter.name("noteType");
      if (object.getNoteType() == null) {
        jsonWriter.nullValue();
      } else {
        // Written by whatever adapter Gson resolves for Teaser.NoteType; this class places no
        // limit on its JSON form.
        TypeAdapter<Teaser.NoteType> noteType_adapter = this.noteType_adapter;
        if (noteType_adapter == null) {
          this.noteType_adapter = noteType_adapter = this.gson.getAdapter(Teaser.NoteType.class);
        }
        noteType_adapter.write(jsonWriter, object.getNoteType());
      }
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        // Category is serialised as a nested value by the adapter Gson resolves for
        // Teaser.CategorySummary.
        TypeAdapter<Teaser.CategorySummary> categorySummary_adapter = this.categorySummary_adapter;
        if (categorySummary_adapter == null) {
          this.categorySummary_adapter = categorySummary_adapter =
            this.gson.getAdapter(Teaser.CategorySummary.class);
        }
        categorySummary_adapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("subcategories");
      if (object.getSubcategories() == null) {
        jsonWriter.nullValue();
      } else {
        // getParameterized returns an untyped TypeToken, so the adapter it yields must be cast to
        // TypeAdapter<List<String>>. That unchecked cast is why the method suppresses unchecked
        // warnings. The cached adapter writes the list as a JSON array.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
            this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.getSubcategories());
      }
      jsonWriter.name("metadata");
      if (object.getMetadata() == null) {
        jsonWriter.nullValue();
      } else {
        // JsonMetadata is resolved through Gson like any other type, so any adapter registered for
        // it on this Gson is the one used here.
        TypeAdapter<JsonMetadata> jsonMetadata_adapter = this.jsonMetadata_adapter;
        if (jsonMetadata_adapter == null) {
          this.jsonMetadata_adapter = jsonMetadata_adapter = this.gson.getAdapter(JsonMetadata.class);
        }
        jsonMetadata_adapter.write(jsonWriter, object.getMetadata());
      }
      jsonWriter.name("author");
      if (object.getAuthor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getAuthor());
      }
      jsonWriter.name("sourceIntro");
      if (object.getSourceIntro() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getSourceIntro());
      }
      jsonWriter.name("deduplicationIds");
      if (object.getDeduplicationIds() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the list adapter already cached if subcategories was non-null; otherwise the
        // lookup happens here.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
            this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.getDeduplicationIds());
      }
      jsonWriter.name("photoCredits");
      if (object.getPhotoCredits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getPhotoCredits());
      }
      jsonWriter.name("nerTags");
      if (object.getNerTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
            this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.getNerTags());
      }
      jsonWriter.name("previewImage");
      if (object.getPreviewImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getPreviewImage());
      }
      jsonWriter.name("videoUrl");
      if (object.getVideoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getVideoUrl());
      }
      jsonWriter.name("videoCredits");
      if (object.getVideoCredits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getVideoCredits());
      }
      jsonWriter.name("videoThumbnailUrl");
      if (object.getVideoThumbnailUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getVideoThumbnailUrl());
      }
      jsonWriter.name("duration");
      if (object.getDuration() == null) {
        jsonWriter.nullValue();
      } else {
        // duration is a boxed Float, so unlike showImage a missing value is written as null rather
        // than a number.
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = this.gson.getAdapter(Float.class);
        }
        float__adapter.write(jsonWriter, object.getDuration());
      }
      // Closes the object opened at the start; every property name has been emitted by this point.
      jsonWriter.endObject();
    }

    /**
     * Builds a Teaser from one JSON object, or returns null for a JSON null. Each property starts
     * at its default, keys may appear in any order, unknown keys are skipped, and a repeated key
     * overwrites the earlier value. Example: with setDefaultKind("k"), the input
     * {"title":"T","kind":null,"x":1} gives title T, kind k, showImage false and every other
     * property null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Teaser read(final JsonReader jsonReader) throws IOException {
      // The null token is consumed before returning so the reader sits after it; returning without
      // nextNull would leave the token for the caller to trip over.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // JsonReader throws here if the value is neither null nor an object, for example an array.
      jsonReader.beginObject();
      // The locals are seeded from the defaults on every call, so no value from one read carries
      // over into the next, and a setter called during a read cannot change it.
      String id = defaultId;
      String url = defaultUrl;
      String source = defaultSource;
      String sourceId = defaultSourceId;
      String imageUrl = defaultImageUrl;
      String externalId = defaultExternalId;
      String contentType = defaultContentType;
      String streamType = defaultStreamType;
      boolean showImage = defaultShowImage;
      String kind = defaultKind;
      String title = defaultTitle;
      String shortTitle = defaultShortTitle;
      String previewText = defaultPreviewText;
      Date publishTime = defaultPublishTime;
      Teaser.NoteType noteType = defaultNoteType;
      Teaser.CategorySummary category = defaultCategory;
      List<String> subcategories = defaultSubcategories;
      JsonMetadata metadata = defaultMetadata;
      String author = defaultAuthor;
      String sourceIntro = defaultSourceIntro;
      List<String> deduplicationIds = defaultDeduplicationIds;
      String photoCredits = defaultPhotoCredits;
      List<String> nerTags = defaultNerTags;
      String previewImage = defaultPreviewImage;
      String videoUrl = defaultVideoUrl;
      String videoCredits = defaultVideoCredits;
      String videoThumbnailUrl = defaultVideoThumbnailUrl;
      Float duration = defaultDuration;
      String jsonFieldName;

      // Each pass consumes exactly one name and one value, which keeps the reader aligned so that
      // endObject finds the closing brace once hasNext is false.
      while (jsonReader.hasNext()) {
        jsonFieldName = jsonReader.nextName();

        // A JSON null is consumed and ignored, so the local keeps its default instead of becoming
        // null. This also keeps a null away from the Boolean unboxing in the showImage case. As a
        // result, a Teaser written with a null title and read back with a non-null default title
        // gets that default, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // Key matching is exact and case-sensitive, so a key such as "Title" falls to the default
        // branch and is skipped.
        switch (jsonFieldName) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            break;
          }
          case "source": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            source = string_adapter.read(jsonReader);
            break;
          }
          case "sourceId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            sourceId = string_adapter.read(jsonReader);
            break;
          }
          case "imageUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            imageUrl = string_adapter.read(jsonReader);
            break;
          }
          case "externalId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            externalId = string_adapter.read(jsonReader);
            break;
          }
          case "contentType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            contentType = string_adapter.read(jsonReader);
            break;
          }
          case "streamType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            streamType = string_adapter.read(jsonReader);
            break;
          }
          // The delegate returns a Boolean that is unboxed into the primitive local. Unboxing a
          // null would throw NullPointerException, but the null check above stops a JSON null from
          // reaching this point.
          case "showImage": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            showImage = boolean__adapter.read(jsonReader);
            break;
          }
          case "kind": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            kind = string_adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "shortTitle": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            shortTitle = string_adapter.read(jsonReader);
            break;
          }
          case "previewText": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            previewText = string_adapter.read(jsonReader);
            break;
          }
          case "publishTime": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
            }
            // Any exception the Date delegate throws for text it cannot parse propagates out of
            // read, so no Teaser is built from a partly parsed object.
            publishTime = date_adapter.read(jsonReader);
            break;
          }
          case "noteType": {
            TypeAdapter<Teaser.NoteType> noteType_adapter = this.noteType_adapter;
            if (noteType_adapter == null) {
              this.noteType_adapter = noteType_adapter = this.gson.getAdapter(Teaser.NoteType.class);
            }
            noteType = noteType_adapter.read(jsonReader);
            break;
          }
          case "category": {
            TypeAdapter<Teaser.CategorySummary> categorySummary_adapter = this.categorySummary_adapter;
            if (categorySummary_adapter == null) {
              this.categorySummary_adapter = categorySummary_adapter =
                this.gson.getAdapter(Teaser.CategorySummary.class);
            }
            category = categorySummary_adapter.read(jsonReader);
            break;
          }
          // Expects a JSON array; the same cached adapter also reads deduplicationIds and nerTags.
          case "subcategories": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
                this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            subcategories = list__string_adapter.read(jsonReader);
            break;
          }
          // Any adapter registered on this Gson for JsonMetadata decides how the nested value is
          // parsed.
          case "metadata": {
            TypeAdapter<JsonMetadata> jsonMetadata_adapter = this.jsonMetadata_adapter;
            if (jsonMetadata_adapter == null) {
              this.jsonMetadata_adapter = jsonMetadata_adapter = this.gson.getAdapter(JsonMetadata.class);
            }
            metadata = jsonMetadata_adapter.read(jsonReader);
            break;
          }
          case "author": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            author = string_adapter.read(jsonReader);
            break;
          }
          case "sourceIntro": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            sourceIntro = string_adapter.read(jsonReader);
            break;
          }
          case "deduplicationIds": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
                this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            deduplicationIds = list__string_adapter.read(jsonReader);
            break;
          }
          case "photoCredits": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            photoCredits = string_adapter.read(jsonReader);
            break;
          }
          case "nerTags": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>)
                this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            nerTags = list__string_adapter.read(jsonReader);
            break;
          }
          case "previewImage": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            previewImage = string_adapter.read(jsonReader);
            break;
          }
          case "videoUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            videoUrl = string_adapter.read(jsonReader);
            break;
          }
          case "videoCredits": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            videoCredits = string_adapter.read(jsonReader);
            break;
          }
          case "videoThumbnailUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            videoThumbnailUrl = string_adapter.read(jsonReader);
            break;
          }
          // Reads through the Float delegate into a boxed local, so the result keeps the Float
          // type that the constructor expects.
          case "duration": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = this.gson.getAdapter(Float.class);
            }
            duration = float__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue, including nested objects or arrays, so the
          // input is not rejected and the loop moves on to the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This call needs the reader at the end of the object, which holds once the loop's hasNext
      // returns false.
      jsonReader.endObject();
      // The locals are passed in the constructor's parameter order, so each value lands in the
      // property it was read for; the result holds only values from the JSON and from the
      // defaults.
      return new AutoValue_Teaser(
        id,
        url,
        source,
        sourceId,
        imageUrl,
        externalId,
        contentType,
        streamType,
        showImage,
        kind,
        title,
        shortTitle,
        previewText,
        publishTime,
        noteType,
        category,
        subcategories,
        metadata,
        author,
        sourceIntro,
        deduplicationIds,
        photoCredits,
        nerTags,
        previewImage,
        videoUrl,
        videoCredits,
        videoThumbnailUrl,
        duration);
    }
  }

}
