package de.caldetix.yana.imagepreview.ui

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.squareup.picasso.Transformation
import java.util.WeakHashMap

/**
 * Implementation of [Transformation] that leaves the image unchanged and keeps the [Palette]
 * generated from it, to be read back with [getPalette] for the same bitmap.
 */
class PaletteTransformation private constructor() : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val palette = Palette.from(source).generate()
        synchronized(CACHE) { CACHE[source] = palette }
        return source
    }

    override fun key() = "palettetransformation"

    companion object {
        private val INSTANCE = PaletteTransformation()
        private val CACHE = WeakHashMap<Bitmap, Palette>()

        fun instance(): PaletteTransformation = INSTANCE

        /**
         * The palette generated for this bitmap, or null when none was.
         */
        fun getPalette(bitmap: Bitmap): Palette? = synchronized(CACHE) { CACHE[bitmap] }
    }
}
