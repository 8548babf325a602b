/*
 * Immutable reply describing a teasers job: a message, a status, a job id, an estimate in
 * milliseconds, an Experiment, and a list of teasers. It is made through create or through its
 * Gson adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TeasersJobResponse {

    public abstract String message();

    public abstract String status();

    public abstract String teasersJobId();

    /**
     * A primitive long, so it always has a value and is never null.
     */
    public abstract long estimateMs();

    public abstract Experiment experiment();

    public abstract List<Teaser> teasers();

    /**
     * Arguments are stored in the order given. AutoValue's constructor throws NullPointerException
     * for any null reference argument, because none of them is marked as nullable.
     */
    public static TeasersJobResponse create(final String message,
                                            final String status,
                                            final String teasersJobId,
                                            final long estimateMs,
                                            final Experiment experiment,
                                            final List<Teaser> teasers) {
        return new AutoValue_TeasersJobResponse(
            message, status, teasersJobId, estimateMs, experiment, teasers);
    }

    public static TypeAdapter<TeasersJobResponse> typeAdapter(final Gson gson) {
        return new AutoValue_TeasersJobResponse.GsonTypeAdapter(gson);
    }
}
