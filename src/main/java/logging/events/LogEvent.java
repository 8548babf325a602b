/*
 * Mutable record of one log event, filled field by field as EventBatcher.createEvent does. equals
 * and hashCode both use every field except url, so events differing only in URL count as equal.
 */
package logging.events;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public final class LogEvent {
    public String timestamp;
    public String eventName;
    public String source;
    public LogLevel level;
    public int sampleRate;
    public String message;
    public List events;
    public URL url;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LogEvent)) return false;
        final LogEvent that = (LogEvent) other;
        // Each negated ternary is true when both values are null or equal; level uses == since
        // enum constants are single instances.
        return this.sampleRate == that.sampleRate &&
                !(this.timestamp != null ? !this.timestamp.equals(that.timestamp) :
                        that.timestamp != null) &&
                !(this.eventName != null ? !this.eventName.equals(that.eventName) :
                        that.eventName != null) &&
                !(this.source != null ? !this.source.equals(that.source) :
                        that.source != null) &&
                this.level == that.level &&
                !(this.message != null ? !this.message.equals(that.message) :
                        that.message != null) &&
                !(this.events != null ? !this.events.equals(that.events) : that.events != null);
    }

    @Override
    public final int hashCode() {
        // sampleRate is boxed to an Integer for the array hash.
        return Arrays.hashCode(new Object[]{this.timestamp, this.eventName, this.source,
                this.level, this.sampleRate, this.message, this.events});
    }
}
