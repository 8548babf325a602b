/*
 * Value key for a placement and a media format, with an optional tag; equality and hashing cover
 * all three fields, and toString builds its text from the placement id and, when set, the tag.
 */
package com.zalnenor.android.min;

import java.util.Objects;

public final class PlacementKey {
    public final RejectionReason placement;
    public final MediaFile2 format;
    public final String tag;

    public PlacementKey(RejectionReason placement, MediaFile2 format) {
        this.placement = placement;
        this.format = format;
        this.tag = null;
    }

    public PlacementKey(RejectionReason placement, MediaFile2 format, String tag) {
        this.placement = placement;
        this.format = format;
        this.tag = tag;
    }

    public final RejectionReason getPlacement() {
        return this.placement;
    }

    public final String getPlacementId() {
        return this.placement.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlacementKey that = (PlacementKey) o;

        // placement is compared by reference, while format and tag use equals; two null tags count
        // as equal.
        if (placement != that.placement) return false;
        if (!format.equals(that.format)) return false;
        return Objects.equals(tag, that.tag);
    }

    @Override
    public final int hashCode() {
        int result = placement.hashCode();
        result = 31 * result + format.hashCode();
        // A null tag adds 0, matching equals treating two null tags as equal.
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Without a tag the text is just the placement id.
        if (tag == null) {
            return placement.id;
        } else {
            return com.mbridge.msdk.video.signal.communication.b_2.g(placement.id, " (", tag, ")");
        }
    }
}
