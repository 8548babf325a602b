/*
 * Immutable description of one media file: its location, MIME type, pixel size, bitrate, scaling
 * flags and API framework, with value equality over all eight fields.
 */
package com.zalnenor.android.min;

import text.ViewFactory;

public final class MediaFile2 {
    public final String url;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    public final String apiFramework;

    public MediaFile2(String url, String mimeType, int width, int height, int bitrate, boolean scalable, boolean maintainAspectRatio, String apiFramework) {
        this.url = url;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.apiFramework = apiFramework;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a MediaFile2. url
        // must be non-null here and in hashCode. mimeType and apiFramework may be null, and two
        // nulls count as equal.
        if (obj == null || MediaFile2.class != obj.getClass()) {
            return false;
        }
        MediaFile2 other = (MediaFile2) obj;
        return this.width == other.width
                && this.height == other.height
                && this.bitrate == other.bitrate
                && this.scalable == other.scalable
                && (this.maintainAspectRatio == other.maintainAspectRatio)
                && this.url.equals(other.url)
                && !(this.mimeType != null
                ? !this.mimeType.equals(other.mimeType)
                : other.mimeType != null)
                && !(this.apiFramework != null
                ? !this.apiFramework.equals(other.apiFramework)
                : other.apiFramework != null);
    }

    @Override
    public int hashCode() {
        int hash = this.url.hashCode();
        hash = hash * 31 + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        // Chains the fields with the usual multiply-by-31 step. The same fields feed equals, so
        // equal objects always hash alike.
        hash = ((((hash * 31 + this.width) * 31 + this.height) * 31) + this.bitrate) * 31;
        hash = ((hash + (this.scalable ? 1 : 0)) * 31
                + (this.maintainAspectRatio ? 1 : 0)) * 961;
        hash += this.apiFramework != null ? this.apiFramework.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field plus a responsive entry that is always false, since no field backs
        // it. apiFramework and the closing text go through ViewFactory.appendAndBuild.
        return ViewFactory.appendAndBuild(new StringBuilder()
                .append("MediaFile{url='").append(this.url)
                .append("', mimeType='").append(this.mimeType)
                .append("', width=").append(this.width)
                .append(", height=").append(this.height)
                .append(", bitrate=").append(this.bitrate)
                .append(", scalable=").append(this.scalable)
                .append(", maintainAspectRatio=").append(this.maintainAspectRatio)
                .append(", responsive=").append(false)
                .append(", apiFramework='"), this.apiFramework, "'}");
    }


}
