/*
 * Holds a topic's id, name and TopicType and passes them through Parcels. The type is written with
 * writeParcelable, so its class name and its own CREATOR decide how it is rebuilt.
 */
package de.caldetix.yana.common.models.tags

import android.os.Parcel
import android.os.Parcelable

class Topic(
        val topicId: String,
        val topicName: String,
        val type: TopicType

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeParcelable(type, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()
    }

    class Creator : Parcelable.Creator<Topic> {
        /**
         * Topic's class loader lets readParcelable resolve the TopicType subclass from the class
         * name written before it.
         */
        override fun createFromParcel(parcel: Parcel) = Topic(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<TopicType>(Topic::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<Topic?>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic) return false

        if (topicId != other.topicId) return false
        if (topicName != other.topicName) return false
        // TopicType objects are singletons without their own equals, so this compares identity. It
        // still holds after a parcel round trip because each TopicType Creator returns the
        // existing object.
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topicId.hashCode()
        result = 31 * result + topicName.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "Topic(topicId=$topicId, topicName=$topicName, type=$type)"
}
