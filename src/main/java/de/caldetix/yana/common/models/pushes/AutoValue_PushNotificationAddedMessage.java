/*
 * Lets the push-notification-added message be written to and rebuilt from an Android Parcel.
 * writeToParcel writes sixteen fields in a fixed order. CREATOR.createFromParcel reads them back
 * in exactly that order into the package-private constructor, which hands them on unchanged to the
 * superclass. Plain strings use writeString and readString, the enum travels as its constant name,
 * the payload id as a nested Parcelable, and each Option value goes through the shared
 * OPTION_ADAPTER.
 */
package de.caldetix.yana.common.models.pushes;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.beans.cloud.CmsMessageType;
import de.caldetix.yana.internal.beans.cloud.PayloadId;
import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Date;

final class AutoValue_PushNotificationAddedMessage extends $AutoValue_PushNotificationAddedMessage {
    public static final Parcelable.Creator<AutoValue_PushNotificationAddedMessage> CREATOR = new Parcelable.Creator<AutoValue_PushNotificationAddedMessage>() {
        @Override
        public AutoValue_PushNotificationAddedMessage createFromParcel(Parcel in) {
            // Each read here must line up with the matching write in writeToParcel; adding,
            // removing or reordering a field on one side shifts every later read onto the wrong
            // data. Enum.valueOf throws IllegalArgumentException if the stored name is not a
            // CmsMessageType constant. readParcelable uses this class's loader to find the payload
            // id's class.
            return new AutoValue_PushNotificationAddedMessage(
                    Enum.valueOf(CmsMessageType.class, in.readString()),
                    in.readParcelable(PushNotificationAddedMessage.class.getClassLoader()),
                    in.readString(),
                    OPTION_ADAPTER.fromParcel(in),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    OPTION_ADAPTER.fromParcel(in),
                    in.readString(),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in),
                    OPTION_ADAPTER.fromParcel(in));

        }

        @Override
        public AutoValue_PushNotificationAddedMessage[] newArray(int size) {
            // Standard Parcelable.Creator array factory; the slots start out null.
            return new AutoValue_PushNotificationAddedMessage[size];
        }
    };


    /**
     * CREATOR above only reads this field inside createFromParcel, which runs after class
     * initialisation has assigned it. toParcel and fromParcel on the same adapter define each
     * Option field's encoding in one place.
     */
    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

    AutoValue_PushNotificationAddedMessage(
            final CmsMessageType type,
            final PayloadId pid,
            final String id,
            final Option<String> imageUrl,
            final String url,
            final String previewText,
            final String title,
            final String language,
            final Option<String> author,
            final String source,
            final Option<Date> publishTime,
            final Option<String> sourceIntro,
            final Option<String> category,
            final Option<Boolean> advertisementBlocked,
            final Option<String> contentType,
            final Option<String> videoUrl) {
        super(type,
                pid,
                id,
                imageUrl,
                url,
                previewText,
                title,
                language,
                author,
                source,
                publishTime,
                sourceIntro,
                category,
                advertisementBlocked,
                contentType,
                videoUrl);

    }

    @Override
    public void writeToParcel(final Parcel destination, final int flags) {
        // Stores the constant's name, which createFromParcel turns back into the enum with
        // Enum.valueOf; type() must not be null here.
        destination.writeString(type().name());
        destination.writeParcelable(pid(), flags);
        destination.writeString(id());
        // Option fields are written through the adapter rather than writeString, so absent and
        // present values can both be carried and read back by OPTION_ADAPTER.fromParcel.
        OPTION_ADAPTER.toParcel(imageUrl(), destination);

        destination.writeString(url());
        destination.writeString(previewText());
        destination.writeString(title());
        destination.writeString(language());
        OPTION_ADAPTER.toParcel(author(), destination);

        destination.writeString(source());
        OPTION_ADAPTER.toParcel(publishTime(), destination);
        OPTION_ADAPTER.toParcel(sourceIntro(), destination);
        OPTION_ADAPTER.toParcel(category(), destination);
        OPTION_ADAPTER.toParcel(advertisementBlocked(), destination);
        OPTION_ADAPTER.toParcel(contentType(), destination);
        OPTION_ADAPTER.toParcel(videoUrl(), destination);
    }

    @Override
    public int describeContents() {
        // 0 declares that the written contents hold no file descriptors or other special objects.
        return 0;
    }
}
