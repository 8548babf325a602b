/*
 * Carries one breaking news item as a cloud message of type NEW_SAMSUNG_BREAKING_NEWS that can be
 * passed between Android components in a Parcel. The Parcelize plugin writes the parcel code from
 * the constructor properties, and type is left out because every instance has the same value.
 */
package de.caldetix.yana.common.feature.samsung

import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.PayloadId
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SamsungBreakingNewsAddedMessage(
        val pid: PayloadId,
        val id: String,
        val url: String,
        val previewText: String,
        val title: String,
        val source: String,
        val publishTime: Date
) : CmsMessage, Parcelable {
    @IgnoredOnParcel
    override val type: CmsMessageType = CmsMessageType.NEW_SAMSUNG_BREAKING_NEWS
}
