/*
 * Value object describing one media asset: URI, source URL, MIME type, pixel size, bitrate, three
 * scaling flags and an optional API framework, all in final fields. Equality and hashing cover all
 * ten fields, and toString prints them in declaration order.
 */
package com.zalnenor.android.min;

import java.net.URI;

/**
 * Immutable value object describing a media asset.
 */

public final class ImmutableAsset implements AssetData {
    public final URI uri;
    public final String originalUrl;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    public final boolean responsive;
    public final String apiFramework;

    /**
     * The constructor does no null checks, but equals and hashCode dereference uri, originalUrl
     * and mimeType, so those three must be non-null. apiFramework may be null.
     */
    public ImmutableAsset(URI uri,
                          String originalUrl,
                          String mimeType,
                          int width,
                          int height,
                          int bitrate,
                          boolean scalable,
                          boolean maintainAspectRatio,
                          boolean responsive,
                          String apiFramework) {
        this.uri = uri;
        this.originalUrl = originalUrl;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.responsive = responsive;
        this.apiFramework = apiFramework;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means only another ImmutableAsset can be equal, never a different
        // AssetData implementation.
        if (o == null || getClass() != o.getClass()) return false;
        final ImmutableAsset that = (ImmutableAsset) o;
        return width == that.width && height == that.height && bitrate == that.bitrate
                && scalable == that.scalable && maintainAspectRatio == that.maintainAspectRatio && responsive == that.responsive && uri.equals(that.uri)
                && originalUrl.equals(that.originalUrl) && mimeType.equals(that.mimeType)
                && (apiFramework != null ? apiFramework.equals(that.apiFramework) : that.apiFramework == null);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiplier 31, so equal assets always hash
        // alike. Booleans count as 1 or 0, and a null apiFramework counts as 0.
        int result = uri.hashCode();
        result = 31 * result + originalUrl.hashCode();
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + bitrate;
        result = 31 * result + (scalable ? 1 : 0);
        result = 31 * result + (maintainAspectRatio ? 1 : 0);
        result = 31 * result + (responsive ? 1 : 0);
        result = 31 * result + (apiFramework != null ? apiFramework.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImmutableAsset{");
        sb.append("uri=").append(uri);
        sb.append(", originalUrl='").append(originalUrl).append('\'');
        sb.append(", mimeType='").append(mimeType).append('\'');
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", bitrate=").append(bitrate);
        sb.append(", scalable=").append(scalable);
        sb.append(", maintainAspectRatio=").append(maintainAspectRatio);
        sb.append(", responsive=").append(responsive);
        // A null apiFramework is printed as 'null' between the quotes.
        sb.append(", apiFramework='").append(apiFramework).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
