/*
 * Carries a request to force a remote config fetch and makes it Parcelable. The parcel holds the
 * type's enum name followed by the pid, and Creator reads them back in that same order.
 */
package de.caldetix.yana.internal.beans.cloud

import android.os.Parcel
import android.os.Parcelable

/**
 * Tickle message to force a fetch of the remote config.
 */
data class RemoteConfigForceFetchMessage(
        override val type: CmsMessageType,
        private val pid: PayloadId) : CmsMessage, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum name is written so that createFromParcel can restore the type with valueOf.
        out.writeString(type.name)
        pid.writeToParcel(out, flags)
    }

    companion object {
        /**
         * Parcelable CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigForceFetchMessage> = Creator()

        /**
         * Fixes the type to REMOTE_CONFIG_FORCE_FETCH and builds the pid from an empty string.
         */
        fun create() = RemoteConfigForceFetchMessage(CmsMessageType.REMOTE_CONFIG_FORCE_FETCH, PayloadId.create(""))
    }

    class Creator : Parcelable.Creator<RemoteConfigForceFetchMessage> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigForceFetchMessage {
            // Reads the type string before the pid, matching writeToParcel. It throws if that
            // string is null or names no CmsMessageType.
            return RemoteConfigForceFetchMessage(
                    CmsMessageType.valueOf(parcel.readString()!!), PayloadId.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RemoteConfigForceFetchMessage?> {
            return arrayOfNulls(size)
        }
    }
}
