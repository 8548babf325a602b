/*
 * Writes an Option into a Parcel as an int type tag followed by its payload, and rebuilds it from
 * that layout. write sends Some to processSome and None to processNone, each writing its tag via
 * writeType first. create reads the tag and getOption reads the payload it names, so reads must
 * follow the order of writes.
 */
package de.caldetix.yana.common.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import java.io.Serializable

object OptionParceler {

    /**
     * These tags are stored in the parcel before each payload, so write and create must agree on
     * them.
     */
    private const val STRING = 1
    private const val SERIALIZABLE = 2
    private const val PARCELABLE = 3
    private const val BUNDLE = 4
    private const val LONG = 5
    private const val NONE = 0

    fun create(parcel: Parcel): Option<*> =
        getOption(parcel, Preconditions.get(parcel)
            .readInt())

    @Suppress("MagicNumber","ComplexMethod")
    fun write(option: Option<*>, parcel: Parcel, flags: Int) = option.matchAction(
        { processSome(parcel, it) },
        { processNone(parcel) }
    )

    @Suppress("ComplexMethod","MagicNumber")
    private fun getOption(parcel: Parcel, optionType: Int) = when (optionType) {
        STRING -> parcel.readString() as Any
        BUNDLE -> parcel.readBundle(OptionParceler::class.java.classLoader)
        PARCELABLE -> parcel.readParcelable<Parcelable>(OptionParceler::class.java.classLoader)
        SERIALIZABLE -> parcel.readSerializable()
        LONG -> parcel.readLong()
        NONE -> null
        else -> throw UnsupportedOperationException("Unmarshaling of the <$optionType> is not supported.")
    }.asObj()

    private fun processNone(parcel: Parcel) {
        writeType(parcel, NONE)
    }

    @Suppress("ComplexMethod")
    private fun processSome(parcel: Parcel, some: Any) {
        // Branch order matters: Bundle is Parcelable, and String and Long are Serializable, so the
        // specific checks come first; a Bundle reaching the Parcelable branch would be tagged
        // PARCELABLE instead of BUNDLE.
        when (some) {
            is String -> {
                writeType(parcel, STRING)
                parcel.writeString(some)
            }
            is Bundle -> {
                writeType(parcel, BUNDLE)
                parcel.writeBundle(some)
            }
            is Parcelable -> {
                writeType(parcel, PARCELABLE)
                parcel.writeParcelable(some, 0)
            }
            is Long -> {
                writeType(parcel, LONG)
                parcel.writeLong(some)
            }
            is Serializable -> {
                writeType(parcel, SERIALIZABLE)
                parcel.writeSerializable(some)
            }
            else -> throw IllegalArgumentException("Marshaling of the $some class is not supported.")
        }
    }

    private fun writeType(parcel: Parcel, type: Int) {
        parcel.writeInt(type)
    }
}
