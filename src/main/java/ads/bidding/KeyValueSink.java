/*
 * Accumulates key/value pairs into one text buffer headed by the sink's name.
 */
package ads.bidding;

import com.mbridge.msdk.video.signal.communication.NotifierCallbacks;

public abstract class KeyValueSink {
    public final String name;
    public final StringBuilder buffer;

    public KeyValueSink(String name) {
        this.name = name;
        this.buffer = new StringBuilder();
    }

    public void addParam(String key, String value) {
        // An empty buffer marks the first pair: it gets the name and a colon, each later pair a
        // comma.
        if (this.buffer.length() != 0) {
            this.buffer.append(",");
        } else {
            this.buffer.append(this.name).append(':');
        }
        NotifierCallbacks.appendThree(this.buffer, key, "=", value);
    }
}
