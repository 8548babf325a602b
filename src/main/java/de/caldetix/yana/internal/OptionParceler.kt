/*
 * Writes an Option into a Parcel and reads it back as an int type tag followed by its payload.
 * write picks the tag from the runtime type of the contained value, or writes tag 0 when it is
 * empty. create reads the tag first and getOption then reads the matching payload. Both sides must
 * therefore keep the same tags and the same tag-then-payload order.
 */
package de.caldetix.yana.internal

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import java.io.Serializable

internal object OptionParceler {

    fun create(parcel: Parcel): Option<*> {
        // The tag is read before anything else because write puts it first; reading the payload
        // first would misalign the parcel.
        val optionType = parcel
            .let { Preconditions.get(it) }
            .readInt()

        return getOption(parcel, optionType)
    }

    fun Option<*>.write(parcel: Parcel, flags: Int) {
        // matchAction gets one lambda that writes the contained value through processSome and one
        // that writes the empty tag through processNone.
        matchAction(
            { processSome(parcel, it) },
            { processNone(parcel) }
        )
    }

    // Type tags: 0 none, 1 string, 2 serializable, 3 parcelable, 4 bundle, 5 long
    private fun getOption(parcel: Parcel, optionType: Int) =
        when (optionType) {
            1 -> parcel.readString() as Any
            // The class loader of OptionParceler is used to instantiate the stored Parcelable, so
            // it must be able to see that class.
            3 -> parcel.readParcelable<Parcelable>(
                OptionParceler::class.java.classLoader
            )
            2 -> parcel.readSerializable()
            0 -> null
            4 -> parcel.readBundle(
                OptionParceler::class.java.classLoader
            )
            5 -> parcel.readLong()
            else -> throw UnsupportedOperationException(
                "Unmarshaling of the <$optionType> is not supported."
            )
        }.asObj()

    private fun processNone(parcel: Parcel) {
        writeType(parcel, 0)
    }

    private fun processSome(parcel: Parcel, some: Any) {
        // The order of checks matters. Bundle is a Parcelable and String and Long are
        // Serializable, so the narrower types must be tested first. Otherwise they would get tags
        // 3 or 2 and be read back through the wrong reader.
        when (some) {
            is String -> {
                writeType(parcel, 1)
                parcel.writeString(some)
            }
            is Bundle -> {
                writeType(parcel, 4)
                parcel.writeBundle(some)
            }
            is Parcelable -> {
                writeType(parcel, 3)
                parcel.writeParcelable(some, 0)
            }
            is Long -> {
                writeType(parcel, 5)
                parcel.writeLong(some)
            }
            is Serializable -> {
                writeType(parcel, 2)
                parcel.writeSerializable(some)
            }
            else -> throw IllegalArgumentException(
                "Marshaling of the $some class is not supported."
            )
        }
    }

    private fun writeType(parcel: Parcel, type: Int) =
        parcel.writeInt(type)
}
