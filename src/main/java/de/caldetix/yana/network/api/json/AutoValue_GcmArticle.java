/*
 * Converts a fifteen-property article value to and from a JSON object with Gson. The outer class
 * only forwards its constructor arguments to its superclass, and the nested GsonTypeAdapter does
 * the conversion. write emits the properties in a fixed order under fixed keys. It fetches the
 * String, Date and Boolean adapters from the supplied Gson on first use and keeps them in fields.
 * read starts from per-adapter default values, which callers may set through the chained
 * setDefault methods before reading. It overwrites them with any non-null JSON values it finds and
 * passes the fifteen results to the constructor in the order the constructor declares them.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * The class and its constructor are package-private, so instances can only be created from this
 * package, for example by the adapter's read method.
 */
final class AutoValue_GcmArticle extends $AutoValue_GcmArticle {
  /**
   * The arguments are positional and all are String except pu (Date) and ab (Boolean), so swapping
   * two String arguments still compiles. read relies on exactly this order when it calls this
   * constructor.
   */
  AutoValue_GcmArticle(
      String id,
      String u,
      String ca,
      String so,
      String pt,
      String ti,
      String author,
      String im,
      String ln,
      String pid,
      Date pu,
      String si,
      Boolean ab,
      String ct,
      String vi) {
    super(id, u, ca, so, pt, ti, author, im, ln, pid, pu, si, ab, ct, vi);
  }

  /**
   * One adapter instance may serve many reads and writes. Its only mutable state is the three
   * lazily filled adapter caches and the fifteen defaults.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GcmArticle> {

    /**
     * Every String, Date and Boolean adapter comes from this Gson, so the JSON form of each
     * property follows how this Gson was configured, such as its date handling.
     */
    private final Gson gson;
    /**
     * Filled on first use rather than in the constructor. The field is volatile, so a thread that
     * sees a non-null value also sees the adapter another thread stored. Two threads racing on
     * first use may both call gson.getAdapter, and the later store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * read falls back to these values for keys that are absent or JSON null. All start as null, so
     * without the setters an empty object {} yields an article whose fifteen properties are all
     * null.
     */
    private String defaultId = null;
    private String defaultU = null;
    private String defaultCa = null;
    private String defaultSo = null;
    private String defaultPt = null;
    private String defaultTi = null;
    private String defaultAuthor = null;
    private String defaultIm = null;
    private String defaultLn = null;
    private String defaultPid = null;
    private Date defaultPu = null;
    private String defaultSi = null;
    private Boolean defaultAb = null;
    private String defaultCt = null;
    private String defaultVi = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each setter returns this so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultId("x").setDefaultAb(false). A change affects only reads
     * that begin afterwards, because read copies the defaults when it starts.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultU(String defaultU) {
      this.defaultU = defaultU;
      return this;
    }

    public GsonTypeAdapter setDefaultCa(String defaultCa) {
      this.defaultCa = defaultCa;
      return this;
    }

    public GsonTypeAdapter setDefaultSo(String defaultSo) {
      this.defaultSo = defaultSo;
      return this;
    }

    public GsonTypeAdapter setDefaultPt(String defaultPt) {
      this.defaultPt = defaultPt;
      return this;
    }

    public GsonTypeAdapter setDefaultTi(String defaultTi) {
      this.defaultTi = defaultTi;
      return this;
    }

    public GsonTypeAdapter setDefaultAuthor(String defaultAuthor) {
      this.defaultAuthor = defaultAuthor;
      return this;
    }

    public GsonTypeAdapter setDefaultIm(String defaultIm) {
      this.defaultIm = defaultIm;
      return this;
    }

    public GsonTypeAdapter setDefaultLn(String defaultLn) {
      this.defaultLn = defaultLn;
      return this;
    }

    public GsonTypeAdapter setDefaultPid(String defaultPid) {
      this.defaultPid = defaultPid;
      return this;
    }

    public GsonTypeAdapter setDefaultPu(Date defaultPu) {
      this.defaultPu = defaultPu;
      return this;
    }

    public GsonTypeAdapter setDefaultSi(String defaultSi) {
      this.defaultSi = defaultSi;
      return this;
    }

    public GsonTypeAdapter setDefaultAb(Boolean defaultAb) {
      this.defaultAb = defaultAb;
      return this;
    }

    public GsonTypeAdapter setDefaultCt(String defaultCt) {
      this.defaultCt = defaultCt;
      return this;
    }

    public GsonTypeAdapter setDefaultVi(String defaultVi) {
      this.defaultVi = defaultVi;
      return this;
    }

    /**
     * Writes the keys in the order id, u, ca, so, pt, ti, author, im, ln, pid, pu, si, ab, ct, vi.
     * Defaults are not consulted here, so a null property is written as JSON null rather than
     * replaced by its default.
     */
    @Override
    public void write(JsonWriter jsonWriter, GcmArticle object) throws IOException {
      // A null article becomes a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // When serializeNulls is enabled on the JsonWriter, nullValue after name leaves the key with
      // a null in the output. When it is disabled, the writer drops the pending name too, so the
      // key is omitted.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null check and the write use the same
        // reference even if another thread fills the field meanwhile. Every String property below
        // repeats this pattern against the same shared cache.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("u");
      if (object.u() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.u());
      }
      jsonWriter.name("ca");
      if (object.ca() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.ca());
      }
      jsonWriter.name("so");
      if (object.so() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.so());
      }
      jsonWriter.name("pt");
      if (object.pt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pt());
      }
      jsonWriter.name("ti");
      if (object.ti() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.ti());
      }
      jsonWriter.name("author");
      if (object.author() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.author());
      }
      jsonWriter.name("im");
      if (object.im() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.im());
      }
      jsonWriter.name("ln");
      if (object.ln() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.ln());
      }
      jsonWriter.name("pid");
      if (object.pid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pid());
      }
      // pu is the only Date property, and its JSON form is whatever the supplied Gson's Date
      // adapter produces.
      jsonWriter.name("pu");
      if (object.pu() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          date_adapter = this.date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.pu());
      }
      jsonWriter.name("si");
      if (object.si() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.si());
      }
      // ab is boxed, so it keeps three states: true, false, and null, which is written as JSON
      // null.
      jsonWriter.name("ab");
      if (object.ab() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.ab());
      }
      jsonWriter.name("ct");
      if (object.ct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.ct());
      }
      jsonWriter.name("vi");
      if (object.vi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.vi());
      }
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new article, accepting keys in any order. For example,
     * {"id":"7","ti":null,"x":[1]} gives id "7", ti equal to defaultTi, x skipped, and every other
     * property at its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GcmArticle read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position yields a null article. The null token is consumed so the
      // reader is left positioned on whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults and are overwritten as keys are found, so each read works
      // from one snapshot of the defaults even if a setter is called during it.
      String defaultId = this.defaultId;
      String defaultU = this.defaultU;
      String defaultCa = this.defaultCa;
      String defaultSo = this.defaultSo;
      String defaultPt = this.defaultPt;
      String defaultTi = this.defaultTi;
      String defaultAuthor = this.defaultAuthor;
      String defaultIm = this.defaultIm;
      String defaultLn = this.defaultLn;
      String defaultPid = this.defaultPid;
      Date defaultPu = this.defaultPu;
      String defaultSi = this.defaultSi;
      Boolean defaultAb = this.defaultAb;
      String defaultCt = this.defaultCt;
      String defaultVi = this.defaultVi;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key, known or unknown, is consumed and ignored. The property keeps
        // its default rather than being forced to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive. Each case uses continue to go straight to the
        // next key.
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            // If a key appears twice, the later value overwrites the earlier one.
            defaultId = string_adapter.read(jsonReader);
            continue;
          }
          case "u": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultU = string_adapter.read(jsonReader);
            continue;
          }
          case "ca": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultCa = string_adapter.read(jsonReader);
            continue;
          }
          case "so": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultSo = string_adapter.read(jsonReader);
            continue;
          }
          case "pt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultPt = string_adapter.read(jsonReader);
            continue;
          }
          case "ti": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultTi = string_adapter.read(jsonReader);
            continue;
          }
          case "author": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultAuthor = string_adapter.read(jsonReader);
            continue;
          }
          case "im": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultIm = string_adapter.read(jsonReader);
            continue;
          }
          case "ln": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultLn = string_adapter.read(jsonReader);
            continue;
          }
          case "pid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultPid = string_adapter.read(jsonReader);
            continue;
          }
          // Any exception the Gson Date adapter raises for text it cannot parse propagates out of
          // read.
          case "pu": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              date_adapter = this.date_adapter = gson.getAdapter(Date.class);
            }
            defaultPu = date_adapter.read(jsonReader);
            continue;
          }
          case "si": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultSi = string_adapter.read(jsonReader);
            continue;
          }
          case "ab": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            defaultAb = boolean__adapter.read(jsonReader);
            continue;
          }
          case "ct": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultCt = string_adapter.read(jsonReader);
            continue;
          }
          case "vi": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            defaultVi = string_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays, so extra fields in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so the reader is left positioned just after this object.
      jsonReader.endObject();
      // The arguments are passed in constructor order. A mix-up here would silently move values
      // between String properties.
      return new AutoValue_GcmArticle(
          defaultId,
          defaultU,
          defaultCa,
          defaultSo,
          defaultPt,
          defaultTi,
          defaultAuthor,
          defaultIm,
          defaultLn,
          defaultPid,
          defaultPu,
          defaultSi,
          defaultAb,
          defaultCt,
          defaultVi);
    }
  }

}
