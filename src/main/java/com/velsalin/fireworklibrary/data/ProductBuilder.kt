/*
 * Defines a product record with nested images, units, unit options and unit prices, as immutable
 * nullable data classes that can be passed through an Android Parcel. Each class's writeToParcel
 * emits its fields in a fixed order, and its CREATOR reads them back in exactly that order, so the
 * two must always be edited together. Nullable numbers and nested objects are preceded by an int
 * presence flag (1 present, 0 absent). Lists add a size after the flag, and strings rely on
 * Parcel's own null encoding. Nested objects delegate to their own writer and CREATOR, so a whole
 * product is flattened depth-first into one stream with no per-object length markers.
 */
package com.velsalin.fireworklibrary.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so ProductBuilder() is a valid empty instance and survives a
 * parcel round trip as all nulls.
 */
data class ProductBuilder(
    val description: String? = null,
    val externalId: String? = null,
    val id: String? = null,
    val name: String? = null,
    val images: List<ProductBuilderImage>? = null,
    val options: List<String>? = null,
    val units: List<ProductBuilderUnit>? = null,
) : Parcelable {

    /**
     * position is private, so callers cannot read it, yet it is still parcelled and takes part in
     * the generated equals and hashCode.
     */
    data class ProductBuilderImage(
        val externalId: String? = null,
        val id: String? = null,
        private val position: Int? = null,
        val url: String? = null,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductBuilderImage> =
                object : Parcelable.Creator<ProductBuilderImage> {
                    // Kotlin evaluates named arguments in the order they are written, so the reads
                    // happen in stream order: two strings, the position flag with its optional
                    // int, then url.
                    override fun createFromParcel(parcel: Parcel) =
                        ProductBuilderImage(
                            externalId = parcel.readString(),
                            id = parcel.readString(),
                            position = if (parcel.readInt() == 0) null else parcel.readInt(),
                            url = parcel.readString(),
                        )

                    // Lets the framework allocate typed arrays when unparcelling; every slot
                    // starts null.
                    override fun newArray(size: Int): Array<ProductBuilderImage?> = arrayOfNulls(size)
                }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(externalId)
            out.writeString(id)
            // A position of 5 writes 1 then 5, and null writes only 0, which is why the reader
            // checks the flag before reading a second int.
            position?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            out.writeString(url)
        }

        /**
         * No file descriptors are parcelled, so no content flags are reported.
         */
        override fun describeContents() = 0
    }

    /**
     * Mixes plain strings, flagged optional values and a flagged list, making it the most
     * order-sensitive writer and reader pair in the file.
     */
    data class ProductBuilderUnit(
        val externalId: String? = null,
        val id: String? = null,
        val image: ProductBuilderUnitImage? = null,
        val name: String? = null,
        val options: List<ProductBuilderUnitOption>? = null,
        val position: Int? = null,
        val price: ProductBuilderUnitPrice? = null,
        val url: String? = null,
    ) : Parcelable {

        /**
         * Three strings written and read in the same order; it is parcelled inline inside a unit,
         * after that unit's image flag.
         */
        data class ProductBuilderUnitImage(
            val externalId: String? = null,
            val id: String? = null,
            val url: String? = null,
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductBuilderUnitImage> =
                    object : Parcelable.Creator<ProductBuilderUnitImage> {
                        // Reads externalId, id and url in the order writeToParcel wrote them.
                        override fun createFromParcel(parcel: Parcel) =
                            ProductBuilderUnitImage(
                                externalId = parcel.readString(),
                                id = parcel.readString(),
                                url = parcel.readString(),
                            )

                        override fun newArray(size: Int): Array<ProductBuilderUnitImage?> = arrayOfNulls(size)
                    }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(externalId)
                out.writeString(id)
                out.writeString(url)
            }

            override fun describeContents() = 0
        }

        /**
         * A name and value pair, written as two consecutive strings with no flag of their own.
         */
        data class ProductBuilderUnitOption(
            val name: String? = null,
            val value: String? = null,
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductBuilderUnitOption> =
                    object : Parcelable.Creator<ProductBuilderUnitOption> {
                        // Must read name before value to mirror writeToParcel.
                        override fun createFromParcel(parcel: Parcel) =
                            ProductBuilderUnitOption(
                                name = parcel.readString(),
                                value = parcel.readString(),
                            )

                        override fun newArray(size: Int): Array<ProductBuilderUnitOption?> = arrayOfNulls(size)
                    }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(value)
            }

            override fun describeContents() = 0
        }

        /**
         * amount is kept as a string, so no numeric conversion or rounding happens during
         * parcelling.
         */
        data class ProductBuilderUnitPrice(
            val amount: String? = null,
            val currencyCode: String? = null,
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductBuilderUnitPrice> =
                    object : Parcelable.Creator<ProductBuilderUnitPrice> {
                        // Reads amount then currencyCode, matching the writer.
                        override fun createFromParcel(parcel: Parcel) =
                            ProductBuilderUnitPrice(
                                amount = parcel.readString(),
                                currencyCode = parcel.readString(),
                            )

                        override fun newArray(size: Int): Array<ProductBuilderUnitPrice?> = arrayOfNulls(size)
                    }
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(amount)
                out.writeString(currencyCode)
            }

            override fun describeContents() = 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductBuilderUnit> =
                object : Parcelable.Creator<ProductBuilderUnit> {
                    // Each nested read consumes exactly the fields its writer produced. A mismatch
                    // in any nested class shifts every later read in the stream.
                    override fun createFromParcel(parcel: Parcel) =
                        ProductBuilderUnit(
                            externalId = parcel.readString(),
                            id = parcel.readString(),
                            image = if (parcel.readInt() == 0) null else ProductBuilderUnitImage.CREATOR.createFromParcel(parcel),
                            name = parcel.readString(),
                            options = if (parcel.readInt() == 0) null else {
                                // The size follows the presence flag, so an empty list writes 1
                                // then 0 and reads back as an empty list, distinct from null,
                                // which writes only 0.
                                val size = parcel.readInt()
                                // The size is used as the initial capacity, so a negative size
                                // read from a malformed parcel makes the ArrayList constructor
                                // throw IllegalArgumentException.
                                ArrayList<ProductBuilderUnitOption>(size).apply {
                                    for (i in 0..<size) {
                                        add(ProductBuilderUnitOption.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                            position = if (parcel.readInt() == 0) null else parcel.readInt(),
                            price = if (parcel.readInt() == 0) null else ProductBuilderUnitPrice.CREATOR.createFromParcel(parcel),
                            url = parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<ProductBuilderUnit?> = arrayOfNulls(size)
                }
        }

        /**
         * The write order here defines the format that createFromParcel above reads back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(externalId)
            out.writeString(id)
            image?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            out.writeString(name)
            // Two options write 1, then 2, then the name and value strings of each option in list
            // order.
            options?.let {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { option ->
                    option.writeToParcel(out, flags)
                }
            } ?: out.writeInt(0)
            // Same flag-then-value framing as the image position, so a zero position still writes
            // 1 then 0 and stays distinct from null.
            position?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            // Price fields follow their flag directly, inline in the stream.
            price?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            out.writeString(url)
        }

        override fun describeContents() = 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBuilder> =
            object : Parcelable.Creator<ProductBuilder> {
                // Reads four strings, the flagged image list, the options string list and the
                // flagged unit list, in that order.
                override fun createFromParcel(parcel: Parcel) =
                    ProductBuilder(
                        description = parcel.readString(),
                        externalId = parcel.readString(),
                        id = parcel.readString(),
                        name = parcel.readString(),
                        images = if (parcel.readInt() == 0) null else {
                            // Each element is read by the image CREATOR, which consumes its
                            // variable-length position encoding before the next element starts.
                            val size = parcel.readInt()
                            ArrayList<ProductBuilderImage>(size).apply {
                                for (i in 0..<size) {
                                    add(ProductBuilderImage.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        options = parcel.createStringArrayList(),
                        units = if (parcel.readInt() == 0) null else {
                            // Each unit can itself contain nested lists, so the stream is read
                            // recursively, one unit at a time.
                            val size = parcel.readInt()
                            ArrayList<ProductBuilderUnit>(size).apply {
                                for (i in 0..<size) {
                                    add(ProductBuilderUnit.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    )

                override fun newArray(size: Int): Array<ProductBuilder?> = arrayOfNulls(size)
            }
    }

    /**
     * Mirrors the read order in CREATOR: description, externalId, id, name, images, options,
     * units.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(externalId)
        out.writeString(id)
        out.writeString(name)
        images?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { image ->
                image.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        // writeStringList writes its own null marker and length, which createStringArrayList
        // decodes back to null or a list, so no extra presence flag is written here.
        out.writeStringList(options)
        // Uses the same flag and size framing as images, with each unit writing its full nested
        // structure in turn.
        units?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { unit ->
                unit.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    /**
     * No file descriptors are involved anywhere in the tree, so every class reports 0.
     */
    override fun describeContents() = 0
}
