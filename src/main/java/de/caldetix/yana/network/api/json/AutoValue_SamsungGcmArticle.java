/*
 * Converts an article record of five strings (id, u, so, pt, ti) and one Date (pu) between JSON
 * and AutoValue_SamsungGcmArticle. Write emits all six keys in that fixed order and passes null
 * fields to nullValue. Read accepts the keys in any order, ignores unknown ones and builds a new
 * instance after the closing brace. One String adapter serves the five text fields and a separate
 * Date adapter serves pu; both are fetched lazily from the supplied Gson and cached in volatile
 * fields. Defaults, one per field and set through chaining setters before reading, cover keys that
 * are missing or null.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_SamsungGcmArticle extends $AutoValue_SamsungGcmArticle {

    /**
     * Arguments are forwarded to the superclass constructor in declaration order. Swapping two of
     * the five String parameters would still compile, so callers must keep id, u, so, pt, ti, pu
     * aligned.
     */
    AutoValue_SamsungGcmArticle(
            final String id,
            final String u,
            final String so,
            final String pt,
            final String ti,
            final Date pu) {
        super(id, u, so, pt, ti, pu);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SamsungGcmArticle> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Date conversion is whatever Gson supplies for java.util.Date, so the text format written
         * and accepted follows the date settings of the Gson instance passed to the constructor.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        private String defaultId = null;
        private String defaultU = null;
        private String defaultSo = null;
        private String defaultPt = null;
        private String defaultTi = null;
        /**
         * The default Date is shared by reference: every object read without a usable pu receives
         * this same instance.
         */
        private Date defaultPu = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SamsungGcmArticle object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.id());
            }
            // Each field repeats the same pattern of writing the name, then null or the value
            // through the cached adapter. The numbered local names only keep the blocks apart, and
            // all of them point to one shared adapter.
            jsonWriter.name("u");
            if (object.u() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter0 = this.stringAdapter;
                if (stringTypeAdapter0 == null) {
                    this.stringAdapter = stringTypeAdapter0 = gson.getAdapter(String.class);
                }
                stringTypeAdapter0.write(jsonWriter, object.u());
            }
            jsonWriter.name("so");
            if (object.so() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
                if (stringTypeAdapter1 == null) {
                    this.stringAdapter = stringTypeAdapter1 = gson.getAdapter(String.class);
                }
                stringTypeAdapter1.write(jsonWriter, object.so());
            }
            jsonWriter.name("pt");
            if (object.pt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    this.stringAdapter = stringTypeAdapter2 = gson.getAdapter(String.class);
                }
                stringTypeAdapter2.write(jsonWriter, object.pt());
            }
            jsonWriter.name("ti");
            if (object.ti() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    this.stringAdapter = stringTypeAdapter3 = gson.getAdapter(String.class);
                }
                stringTypeAdapter3.write(jsonWriter, object.ti());
            }
            jsonWriter.name("pu");
            if (object.pu() == null) {
                jsonWriter.nullValue();
            } else {
                // pu is the only field that uses the Date adapter, which is fetched here on the
                // first write that has a non-null date.
                TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                if (dateTypeAdapter == null) {
                    this.dateAdapter = dateTypeAdapter = gson.getAdapter(Date.class);
                }
                dateTypeAdapter.write(jsonWriter, object.pu());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public SamsungGcmArticle read(JsonReader jsonReader) throws IOException {
            // A top-level null token returns null instead of an object, so null entries in a list
            // are read as nulls.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All six locals begin at their defaults; with no setters called, {"id": "a", "ti":
            // "b"} yields id "a", ti "b", and null for u, so, pt and pu.
            String id = defaultId;
            String u = defaultU;
            String so = defaultSo;
            String pt = defaultPt;
            String ti = defaultTi;
            Date pu = defaultPu;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored so the default survives. This check runs
                // before the switch, so no field adapter ever sees a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        id = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "u": {
                        TypeAdapter<String> stringTypeAdapter0 = this.stringAdapter;
                        if (stringTypeAdapter0 == null) {
                            this.stringAdapter = stringTypeAdapter0 = gson.getAdapter(String.class);
                        }
                        u = stringTypeAdapter0.read(jsonReader);
                        break;
                    }
                    case "so": {
                        TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
                        if (stringTypeAdapter1 == null) {
                            this.stringAdapter = stringTypeAdapter1 = gson.getAdapter(String.class);
                        }
                        so = stringTypeAdapter1.read(jsonReader);
                        break;
                    }
                    case "pt": {
                        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                        if (stringTypeAdapter2 == null) {
                            this.stringAdapter = stringTypeAdapter2 = gson.getAdapter(String.class);
                        }
                        pt = stringTypeAdapter2.read(jsonReader);
                        break;
                    }
                    case "ti": {
                        TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                        if (stringTypeAdapter3 == null) {
                            this.stringAdapter = stringTypeAdapter3 = gson.getAdapter(String.class);
                        }
                        ti = stringTypeAdapter3.read(jsonReader);
                        break;
                    }
                    case "pu": {
                        TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                        if (dateTypeAdapter == null) {
                            this.dateAdapter = dateTypeAdapter = gson.getAdapter(Date.class);
                        }
                        // The Date adapter's read may throw if the text does not match the formats
                        // it accepts, and that exception leaves this read unfinished and reaches
                        // the caller.
                        pu = dateTypeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // Any key outside the six is consumed whole, and a key matched twice keeps
                        // the later value.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order, which matches the order of the locals
            // declared above.
            return new AutoValue_SamsungGcmArticle(id, u, so, pt, ti, pu);
        }

        /**
         * Each setter stores one default and returns this, so a caller can chain, for example,
         * setDefaultId("x").setDefaultPu(date) before the adapter reads anything; changes made
         * after that affect only later reads.
         */
        public GsonTypeAdapter setDefaultId(String id) {
            this.defaultId = id;
            return this;
        }

        public GsonTypeAdapter setDefaultU(String u) {
            this.defaultU = u;
            return this;
        }

        public GsonTypeAdapter setDefaultSo(String so) {
            this.defaultSo = so;
            return this;
        }

        public GsonTypeAdapter setDefaultPt(String pt) {
            this.defaultPt = pt;
            return this;
        }

        public GsonTypeAdapter setDefaultTi(String ti) {
            this.defaultTi = ti;
            return this;
        }

        public GsonTypeAdapter setDefaultPu(Date pu) {
            this.defaultPu = pu;
            return this;
        }
    }
}
