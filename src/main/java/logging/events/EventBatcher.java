/*
 * Samples log events and posts them as JSON to an HTTP endpoint. createEvent drops events below
 * minLevel or outside the per-level sampling and otherwise builds a LogEvent stamped with UTC
 * time; enqueueEvent encodes it to JSON, appends it to pendingEvents and flushes at once. flush,
 * holding pendingEvents as the lock, moves everything pending into a batch and posts it
 * asynchronously through OkHttp, with a Dispatcher handling the reply.
 */
package logging.events;

import app.ads.HttpClients;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import app.browser.Dispatcher;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import consent.AdLifecycle;

import ad.tracking.InternalActionTracker;

public class EventBatcher implements LogSink {

    public static final int DEFAULT_ZERO = 0;

    public final OkHttpClient httpClient;
    public final SimpleDateFormat dateFormat;
    public final ArrayList pendingEvents;

    /**
     * Per-level sampling denominators: a rate N keeps about one event in N, and 0 drops that level
     * entirely.
     */
    public int debugRate;
    public int infoRate;
    public int warningRate;
    public int errorRate;
    /**
     * Starts at NONE, whose priority 4 is above every real level, so createEvent returns null for
     * all events until this is lowered.
     */
    public LogLevel minLevel;
    public String endpoint;
    public final String source;

    public EventBatcher(String endpoint) {
        this.httpClient = HttpClients.getPlainHttpClient();
        this.pendingEvents = new ArrayList<>();
        this.source = "displaysdk";

        this.endpoint = endpoint;
        this.debugRate = 10000;
        this.infoRate = 1000;
        this.warningRate = 100;
        this.errorRate = 100;
        this.minLevel = LogLevel.NONE;

        // UTC with millisecond precision; the zone field prints as +0000.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final LogEvent createEvent(String name, LogLevel level, String message, String endpoint,
                         List events) {

        if (level.priority < minLevel.priority) {
            return null;
        }

        int sampleRate = DEFAULT_ZERO;
        switch (level) {
            case DEBUG:
                sampleRate = debugRate;
                break;
            case ERROR:
                sampleRate = errorRate;
                break;
            case INFO:
                sampleRate = infoRate;
                break;
            case WARNING:
                sampleRate = warningRate;
                break;
        }

        // Also covers NONE, which matches no case above, and keeps the modulo below from dividing
        // by zero.
        if (sampleRate == 0) {
            return null;
        }

        // Keeps about one event out of every sampleRate events.
        int pick = new Random().nextInt(Integer.MAX_VALUE) % sampleRate;
        if (pick != DEFAULT_ZERO) {
            return null;
        }

        Date timestamp = new Date();
        String timeString = dateFormat.format(timestamp);
        // The rate that admitted the event is stored on it, e.g. 100 for an ERROR.
        int eventSampleRate = DEFAULT_ZERO;
        switch (level) {
            case DEBUG:
                eventSampleRate = debugRate;
                break;
            case ERROR:
                eventSampleRate = errorRate;
                break;
            case INFO:
                eventSampleRate = infoRate;
                break;
            case WARNING:
                eventSampleRate = warningRate;
                break;
        }

        LogEvent event = new LogEvent();
        event.timestamp = timeString;
        event.eventName = name;
        event.source = source;
        event.level = level;
        event.sampleRate = eventSampleRate;
        event.message = message;
        event.events = events;
        try {
            // Uses the endpoint parameter, not the field; a malformed string leaves url null and
            // the event is still returned.
            event.url = new URL(endpoint);
        } catch (MalformedURLException ignored) {

        }
        return event;
    }

    public final void enqueueEvent(LogEvent event, List events) {
        synchronized (this.pendingEvents) {
            // Holding the lock across encode, add and flush empties the list after each successful
            // encode; flush reenters the same monitor, which Java allows.
            JSONObject encodedEvent = AdLifecycle.toJson(event, events);
            if (encodedEvent != null) {
                pendingEvents.add(encodedEvent);
                flush();
            } else {
                // Events that fail to encode are logged with tag "c" and dropped.
                InternalActionTracker.getInstance().logTagged("c",
                        "Unable to create JSON for log " + event);
            }
        }
    }

    public final Request buildRequest(ArrayList batch) {
        Request.Builder builder = (new Request.Builder()).url(endpoint);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        // ArrayList.toString joins the JSONObjects as "[{...}, {...}]", which is a valid JSON
        // array.
        builder.method("POST", RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), batch.toString()));
        return builder.build();
    }

    public final void flush() {
        synchronized (this.pendingEvents) {
            if (pendingEvents.size() > 0) {
                // Copying then clearing before the call starts lets new events queue up while this
                // batch is in flight.
                ArrayList batch = new ArrayList<>(this.pendingEvents);
                this.pendingEvents.clear();
                Call call = httpClient.newCall(buildRequest(batch));
                FirebasePerfOkHttpClient.enqueue(call, new Dispatcher(this, batch, false, 23));
            }
        }
    }
}
