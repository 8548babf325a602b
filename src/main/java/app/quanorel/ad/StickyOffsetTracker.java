/*
 * Holds the last offset applied to an ad's web view and, as a SegmentSource, forwards segment
 * queries to the Segment stored in source. setOffset and isCached share the offset field, so a
 * value recorded by one is treated as unchanged by the other.
 */
package app.quanorel.ad;

import android.view.View;

import app.brand.VisxAdViewManager;
import segment.Segment;
import timeline.SegmentSource;

public final class StickyOffsetTracker implements SegmentSource {
    /**
     * Must be a Segment for the segment queries; getCurrentSegment returns null when it is unset,
     * while the progress and hasChanged calls fail.
     */
    public Object source;
    public float offset = 0.0f;

    @Override
    public final Segment getCurrentSegment() {
        return (Segment) this.source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public final void setOffset(float newOffset, VisxAdViewManager ad) {
        // Equal values are skipped, so repeated timer ticks with the same offset do not call setY
        // again.
        if (newOffset != this.offset) {
            this.offset = newOffset;
            View view = ad.webView;
            if (view != null) {
                view.setY(newOffset);
            }
        }
    }

    /** Returns true if the value is unchanged, otherwise stores it and returns false. */
    @Override
    public final boolean isCached(float f) {
        if (this.offset == f) {
            return true;
        }
        this.offset = f;
        return false;
    }

    @Override
    public final boolean hasChanged(float f) {
        // The argument is ignored; a change is reported whenever the segment is not static.
        return !((Segment) this.source).isStatic();
    }

    @Override
    public final float getStartProgress() {
        return ((Segment) this.source).getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return ((Segment) this.source).getEndProgress();
    }
}
