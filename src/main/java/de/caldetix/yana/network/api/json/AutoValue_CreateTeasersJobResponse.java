/*
 * Converts an object holding three strings (teasersJobId, status, message), a long estimateMs and
 * a nested Experiment to and from JSON through Gson's streaming API. One cached String adapter
 * serves all three string keys. The Experiment value is handed to whatever adapter Gson returns
 * for that type, so its JSON shape is decided there. Adapters are fetched lazily from the shared
 * Gson instance and shared by read and write, and read starts every value from a configurable
 * default before keys in the input replace it.
 */
package de.caldetix.yana.network.api.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({
        "unchecked",
        "ConstantConditions"})
final class AutoValue_CreateTeasersJobResponse extends $AutoValue_CreateTeasersJobResponse {

    // Called by read with the parsed values; all five go unchanged to the superclass.
    AutoValue_CreateTeasersJobResponse(
            final String teasersJobId,
            final String status,
            final String message,
            final long estimateMs,
            final Experiment experiment) {
        super(teasersJobId, status, message, estimateMs, experiment);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CreateTeasersJobResponse> {
        private final Gson gson;

        // Store state
        private volatile TypeAdapter<String> string_adapter;
        /**
         * estimateMs is a primitive long, boxed through the Long adapter on write and unboxed on
         * read.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<Experiment> experiment_adapter;

        // Store default values
        private String defaultTeasersJobId = null;
        private String defaultStatus = null;
        private String defaultMessage = null;
        /**
         * With no setter called, a response without estimateMs reads as 0.
         */
        private long defaultEstimateMs = 0L;
        private Experiment defaultExperiment = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CreateTeasersJobResponse object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Model::teasersJobId
            out.name("teasersJobId");
            // Nulls in the three string fields go to the writer as null values; whether the key
            // then appears follows the writer's null setting.
            if (object.teasersJobId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = string_adapter;
                if (adapter == null) {
                    string_adapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, object.teasersJobId());
            }
            // Model::status
            out.name("status");
            if (object.status() == null) {
                out.nullValue();
            } else {
                // The same string_adapter cache serves all three string keys, so whichever is
                // written first fetches it and the others reuse it.
                TypeAdapter<String> adapter = string_adapter;
                if (adapter == null) {
                    string_adapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, object.status());
            }
            // Model::message
            out.name("message");
            if (object.message() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = string_adapter;
                if (adapter == null) {
                    string_adapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, object.message());
            }
            // Model::estimateMs
            out.name("estimateMs");
            // There is no null branch because estimateMs is a primitive long; for 1500 the output
            // is "estimateMs":1500.
            TypeAdapter<Long> adapter1 = long__adapter;
            if (adapter1 == null) {
                adapter1 = gson.getAdapter(Long.class);
                long__adapter = adapter1;
            }
            adapter1.write(out, object.estimateMs());
            // Model::experiment
            out.name("experiment");
            // A non-null experiment is written as a nested value by the Experiment adapter that
            // Gson supplies.
            if (object.experiment() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Experiment> adapter2 = experiment_adapter;
                if (adapter2 == null) {
                    experiment_adapter = adapter2 = gson.getAdapter(Experiment.class);
                }
                adapter2.write(out, object.experiment());
            }
            out.endObject();
        }

        @Override
        public CreateTeasersJobResponse read(JsonReader in) throws IOException {
            // A JSON null in place of the object yields a null result.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local starts from its default, so missing keys keep the defaults.
            String teasersJobId = defaultTeasersJobId;
            String status = defaultStatus;
            String message = defaultMessage;
            long estimateMs = defaultEstimateMs;
            Experiment experiment = defaultExperiment;

            // Iterate & get model fields
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null is consumed and ignored, so "estimateMs": null leaves the default
                // instead of unboxing a null Long.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "teasersJobId":
                        TypeAdapter<String> adapter = string_adapter;
                        if (adapter == null) {
                            string_adapter = adapter = gson.getAdapter(String.class);
                        }
                        teasersJobId = adapter.read(in);
                        break;
                    case "status":
                        TypeAdapter<String> adapter1 = string_adapter;
                        if (adapter1 == null) {
                            string_adapter = adapter1 = gson.getAdapter(String.class);
                        }
                        status = adapter1.read(in);
                        break;
                    case "message":
                        TypeAdapter<String> adapter2 = string_adapter;
                        if (adapter2 == null) {
                            string_adapter = adapter2 = gson.getAdapter(String.class);
                        }
                        message = adapter2.read(in);
                        break;
                    case "estimateMs":
                        TypeAdapter<Long> adapter3 = long__adapter;
                        if (adapter3 == null) {
                            long__adapter = adapter3 = gson.getAdapter(Long.class);
                        }
                        // The value is unboxed into the primitive;
                        // {"estimateMs":1500,"status":"done"} gives 1500, with teasersJobId and
                        // message left at their defaults.
                        estimateMs = adapter3.read(in);
                        break;
                    case "experiment":
                        TypeAdapter<Experiment> adapter4 = experiment_adapter;
                        if (adapter4 == null) {
                            experiment_adapter = adapter4 = gson.getAdapter(Experiment.class);
                        }
                        // The Experiment adapter from Gson reads the nested object and consumes
                        // its whole value before the loop reads the next key.
                        experiment = adapter4.read(in);
                        break;
                    default:
                        // Unknown keys are skipped together with their full value.
                        in.skipValue();
                }
            }
            in.endObject();
            // For keys repeated in the input, the last value is kept; nothing here checks that
            // teasersJobId or status was present.
            return new AutoValue_CreateTeasersJobResponse(teasersJobId, status, message, estimateMs, experiment);
        }

        /**
         * Setters return this for chaining and affect only later reads; defaults are stored and
         * handed out by reference.
         */
        public GsonTypeAdapter setDefaultTeasersJobId(String defaultTeasersJobId) {
            this.defaultTeasersJobId = defaultTeasersJobId;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        public GsonTypeAdapter setDefaultEstimateMs(long defaultEstimateMs) {
            this.defaultEstimateMs = defaultEstimateMs;
            return this;
        }

        public GsonTypeAdapter setDefaultExperiment(Experiment defaultExperiment) {
            this.defaultExperiment = defaultExperiment;
            return this;
        }
    }

}
