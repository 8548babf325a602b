/*
 * Parcelable item that pairs a Type tag with an optional Parcelable model and an id; equality,
 * hashing and parcelling all use these same three values.
 */
package de.caldetix.yana.internal.pojos

import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.utils.option.Option

class Displayable(val type: Type, val model: Parcelable?, private val id: String)
    : Parcelable {

    enum class Type {
        ONBOARDING_CATEGORIES,
        NTK,
        WTK,
        BREAKING,
        ADVERTISEMENT,
        LOADING,
        HOME,
        EMPTY,
        CONTENT_CARD,
        WELL_DONE
    }

    fun type(): Type = type

    fun model(): Option<Parcelable> = Option.ofObj(model)

    fun id(): String = id

    override fun describeContents(): Int = 0

    /**
     * The write order (type name, model, id) must match the read order in createFromParcel, or
     * fields are read from the wrong positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeParcelable(model, flags)
        out.writeString(id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Displayable) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.model != other.model) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null model contributes 0, so two items with null models and equal type and id hash
        // alike.
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Displayable(type=$type, model=$model, id=$id)"
    }

    class Creator : Parcelable.Creator<Displayable> {
        override fun createFromParcel(parcel: Parcel): Displayable {
            // valueOf throws IllegalArgumentException if the stored name matches no Type constant.
            return Displayable(Type.valueOf(parcel.readString()!!),
                parcel.readParcelable(Displayable::class.java.classLoader),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Displayable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Displayable> = Creator()
    }
}
