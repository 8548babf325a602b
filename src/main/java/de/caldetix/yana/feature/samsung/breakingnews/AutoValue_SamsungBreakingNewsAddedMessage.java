/*
 * Makes SamsungBreakingNewsAddedMessage values Parcelable. writeToParcel flattens the eight
 * properties into a Parcel, and CREATOR rebuilds an instance by reading them back in exactly the
 * same order, so the two sequences must always be changed together.
 */
package de.caldetix.yana.feature.samsung.breakingnews;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.beans.cloud.CmsMessageType;
import de.caldetix.yana.internal.beans.cloud.PayloadId;

import java.util.Date;

final class AutoValue_SamsungBreakingNewsAddedMessage extends $AutoValue_SamsungBreakingNewsAddedMessage {


    /**
     * Passes all eight values to the superclass constructor in the same order that
     * createFromParcel reads them.
     */
    AutoValue_SamsungBreakingNewsAddedMessage(CmsMessageType type, PayloadId pid, String id, String url, String previewText, String title, String source, Date publishTime) {
        super(type, pid, id, url, previewText, title, source, publishTime);
    }

    public static final Parcelable.Creator<AutoValue_SamsungBreakingNewsAddedMessage> CREATOR
            = new Parcelable.Creator<AutoValue_SamsungBreakingNewsAddedMessage>() {
        @Override
        public AutoValue_SamsungBreakingNewsAddedMessage createFromParcel(Parcel in) {
            // Reads fields in write order: the enum by its name (Enum.valueOf throws
            // IllegalArgumentException for an unknown name), then the PayloadId using this message
            // class's loader, then five strings, then the Date.
            return new AutoValue_SamsungBreakingNewsAddedMessage(
                    Enum.valueOf(de.caldetix.yana.internal.beans.cloud.CmsMessageType.class, (String) in.readString()),
                    (de.caldetix.yana.internal.beans.cloud.PayloadId) in.readParcelable(SamsungBreakingNewsAddedMessage.class.getClassLoader()),
                    (String) in.readString(),
                    (String) in.readString(),
                    (String) in.readString(),
                    (String) in.readString(),
                    (String) in.readString(),
                    (java.util.Date) in.readSerializable()
            );
        }

        @Override
        public AutoValue_SamsungBreakingNewsAddedMessage[] newArray(int size) {
            // Allocates an array of the requested size with every entry null, as
            // Parcelable.Creator expects.
            return new AutoValue_SamsungBreakingNewsAddedMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is stored by its constant name, so type() must be non-null here, and the name
        // must still match a CmsMessageType constant when it is read back.
        dest.writeString(type().name());
        // The cast requires the PayloadId to implement Parcelable, and createFromParcel casts it
        // back to PayloadId.
        dest.writeParcelable((android.os.Parcelable) pid(),flags);
        dest.writeString(id());
        dest.writeString(url());
        dest.writeString(previewText());
        dest.writeString(title());
        dest.writeString(source());
        dest.writeSerializable((java.util.Date) publishTime());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
