/*
 * Converts a message holding two optional article values, topNews and topNewsRemoved, to and from
 * a JSON object with the keys top_news and top_news_removed. The nested GsonTypeAdapter handles
 * each property through an adapter for the parameterized Option type, fetched from the supplied
 * Gson on first use and cached. read starts from settable defaults and replaces them with non-null
 * JSON values before building the message.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.caldetix.yana.internal.utils.option.Option;

import java.io.IOException;

final class AutoValue_GcmBrazeMessage extends $AutoValue_GcmBrazeMessage {
  /**
   * read passes null here when a key is absent or JSON null and no default was set. A property can
   * therefore be null rather than an empty Option.
   */
  AutoValue_GcmBrazeMessage(
      Option<GcmArticle> topNews,
      Option<RemovedGcmArticle> topNewsRemoved) {
    super(topNews, topNewsRemoved);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GcmBrazeMessage> {

    private final Gson gson;
    /**
     * Gson looks adapters up by full generic type, so Option<GcmArticle> and
     * Option<RemovedGcmArticle> each need their own cached adapter.
     */
    private volatile TypeAdapter<Option<GcmArticle>> option__gcmArticle_adapter;
    private volatile TypeAdapter<Option<RemovedGcmArticle>> option__removedGcmArticle_adapter;
    private Option<GcmArticle> defaultTopNews = null;
    private Option<RemovedGcmArticle> defaultTopNewsRemoved = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultTopNews(Option<GcmArticle> defaultTopNews) {
      this.defaultTopNews = defaultTopNews;
      return this;
    }

    public GsonTypeAdapter setDefaultTopNewsRemoved(Option<RemovedGcmArticle> defaultTopNewsRemoved) {
      this.defaultTopNewsRemoved = defaultTopNewsRemoved;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GcmBrazeMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("top_news");
      if (object.topNews() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Option<GcmArticle>> option__gcmArticle_adapter = this.option__gcmArticle_adapter;
        if (option__gcmArticle_adapter == null) {
          // getParameterized builds the TypeToken for Option<GcmArticle> at runtime. getAdapter
          // then returns an adapter of wildcard type, which is why the unchecked cast is
          // suppressed on this method.
          option__gcmArticle_adapter = this.option__gcmArticle_adapter = (TypeAdapter<Option<GcmArticle>>) gson.getAdapter(TypeToken.getParameterized(Option.class, GcmArticle.class));
        }
        option__gcmArticle_adapter.write(jsonWriter, object.topNews());
      }
      jsonWriter.name("top_news_removed");
      if (object.topNewsRemoved() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Option<RemovedGcmArticle>> option__removedGcmArticle_adapter = this.option__removedGcmArticle_adapter;
        if (option__removedGcmArticle_adapter == null) {
          option__removedGcmArticle_adapter = this.option__removedGcmArticle_adapter = (TypeAdapter<Option<RemovedGcmArticle>>) gson.getAdapter(TypeToken.getParameterized(Option.class, RemovedGcmArticle.class));
        }
        option__removedGcmArticle_adapter.write(jsonWriter, object.topNewsRemoved());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GcmBrazeMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Option<GcmArticle> defaultTopNews = this.defaultTopNews;
      Option<RemovedGcmArticle> defaultTopNewsRemoved = this.defaultTopNewsRemoved;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because JSON null is consumed here, the Option adapters are never asked to read a null
        // token. Such keys keep their default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "top_news": {
            TypeAdapter<Option<GcmArticle>> option__gcmArticle_adapter = this.option__gcmArticle_adapter;
            if (option__gcmArticle_adapter == null) {
              option__gcmArticle_adapter = this.option__gcmArticle_adapter = (TypeAdapter<Option<GcmArticle>>) gson.getAdapter(TypeToken.getParameterized(Option.class, GcmArticle.class));
            }
            // The cast only restates the type already fixed by the cached adapter field.
            defaultTopNews = (Option<GcmArticle>) option__gcmArticle_adapter.read(jsonReader);
            continue;
          }
          case "top_news_removed": {
            TypeAdapter<Option<RemovedGcmArticle>> option__removedGcmArticle_adapter = this.option__removedGcmArticle_adapter;
            if (option__removedGcmArticle_adapter == null) {
              option__removedGcmArticle_adapter = this.option__removedGcmArticle_adapter = (TypeAdapter<Option<RemovedGcmArticle>>) gson.getAdapter(TypeToken.getParameterized(Option.class, RemovedGcmArticle.class));
            }
            defaultTopNewsRemoved = (Option<RemovedGcmArticle>) option__removedGcmArticle_adapter.read(jsonReader);
            continue;
          }
          // Any key other than the two above is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GcmBrazeMessage (
          defaultTopNews,
          defaultTopNewsRemoved);
    }
  }

}
