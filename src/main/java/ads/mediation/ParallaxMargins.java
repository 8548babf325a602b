/*
 * Immutable set of four int margins (left, top, right and bottom) with value-based equals and a
 * hashCode that folds all four in constructor order.
 */
package ads.mediation;

import com.mbridge.msdk.video.signal.communication.b_2;
import hashing.HashCombiner;

public final class ParallaxMargins {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public ParallaxMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParallaxMargins)) {
            return false;
        }
        ParallaxMargins other = (ParallaxMargins) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Seeded with left*31, then top and right are mixed in through nested HashCombiner.combine
        // calls with multiplier 31, and bottom is added last without a further multiply; equal
        // margins therefore give equal hashes.
        return Integer.hashCode(this.bottom) + HashCombiner.combine(this.right, HashCombiner.combine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Text lists the fields in constructor order, not declaration order.
        StringBuilder builder = new StringBuilder("SASParallaxMargins(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return b_2.i(builder, this.bottom, ')');
    }
}
