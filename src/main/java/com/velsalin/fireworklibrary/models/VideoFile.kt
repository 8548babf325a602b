/*
 * Describes one video file by its pixel size and URL, with value equality and Parcelable support
 * so it can be passed through a Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.velsalin.fireworklibrary.models

import android.os.Parcel
import android.os.Parcelable

class VideoFile(val width: Int, val height: Int, val fileUrl: String) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFile) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (fileUrl != other.fileUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + fileUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoFile(width=$width, height=$height, fileUrl=$fileUrl)"
    }

    /**
     * Writes width, height, then fileUrl, and CREATOR reads them back in that order, so reordering
     * one side breaks the other. The trailing Unit makes the with block return Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(width)
        writeInt(height)
        writeString(fileUrl)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFile> = object : Parcelable.Creator<VideoFile> {
            override fun createFromParcel(source: Parcel): VideoFile =
                VideoFile(source.readInt(), source.readInt(), source.readString()!!)
            override fun newArray(size: Int): Array<VideoFile?> = arrayOfNulls(size)
        }
    }
}
