/*
 * An immutable pair of a capacity and a refill rate for one endpoint's rate limit, with value
 * equality over both ints.
 */
package com.braze.models.response;

public final class RateLimitEndpointConfig {
    public final int capacity;
    public final int refillRate;

    public RateLimitEndpointConfig(int capacity, int refillRate) {
        this.capacity = capacity;
        this.refillRate = refillRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof RateLimitEndpointConfig)) {
            return false;
        }
        RateLimitEndpointConfig rateLimitEndpointConfig = (RateLimitEndpointConfig) obj;
        if (this.capacity != rateLimitEndpointConfig.capacity) {
            return false;
        }
        return this.refillRate == rateLimitEndpointConfig.refillRate;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * capacity + refillRate, so capacity 10 and refill 2 give 312. Equal
        // configs always share a hash.
        return Integer.hashCode(this.refillRate) + (Integer.hashCode(this.capacity) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RateLimitEndpointConfig(capacity=");
        sb.append(this.capacity);
        sb.append(", refillRate=");
        return com.mbridge.msdk.video.signal.communication.b_2.i(sb, this.refillRate, ')');
    }
}
