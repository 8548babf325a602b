/*
 * Declares a breaking-news message payload as an AutoValue type extending CmsMessage;
 * AutoValue_SamsungBreakingNewsAddedMessage supplies the values and their Parcel form.
 */
package de.caldetix.yana.feature.samsung.breakingnews;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.beans.cloud.CmsMessage;

import java.util.Date;

/**
 * Payload class of a Samsung breaking news added message.
 */

@AutoValue
public abstract class SamsungBreakingNewsAddedMessage extends CmsMessage implements Parcelable {

    public abstract String id();

    public abstract String url();

    public abstract String previewText();

    public abstract String title();

    public abstract String source();

    /**
     * Travels through a Parcel as a Serializable.
     */
    public abstract Date publishTime();
}
