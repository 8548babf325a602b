/*
 * Request body that pairs an optional IMEI with a list of user events. It is made through create
 * and read and written by a Gson adapter.
 */
package de.caldetix.yana.network.api.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class UpdateUserEventsRequest {

    public abstract Option<String> imei();

    public abstract List<UserEvent> events();

    public static UpdateUserEventsRequest create(final Option<String> imei,
                                                 final List<UserEvent> events) {
        // unmodifiableList wraps the caller's list instead of copying it, so later changes to that
        // list still show through. A null list throws NullPointerException.
        return new AutoValue_UpdateUserEventsRequest(
                imei,
                Collections.unmodifiableList(events)
        );
    }

    public static TypeAdapter<UpdateUserEventsRequest> typeAdapter(final Gson gson) {
        return new AutoValue_UpdateUserEventsRequest.GsonTypeAdapter(gson);
    }
}
