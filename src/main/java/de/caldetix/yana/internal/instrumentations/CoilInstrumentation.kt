/*
 * Builds a Coil ImageLoader with SVG support and an animated-image decoder, then installs it as
 * Coil's default loader for the app. On API 28 (P) and above, the platform ImageDecoder-based
 * decoder is registered. Below that, the GIF decoder is used, because ImageDecoder exists only
 * from P.
 */
package de.caldetix.yana.internal.instrumentations

import android.content.Context
import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import javax.inject.Inject

/**
 * A class responsible for setting up Coil,
 *  image loading library.
 */
internal class CoilInstrumentation @Inject constructor(
    private val context: Context
) : Instrumentation {

    override fun initialise() {
        val imageLoaderBuilder = ImageLoader.Builder(context)
        val componentsBuilder = ComponentRegistry.Builder()
        componentsBuilder.add(SvgDecoder.Factory())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentsBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            componentsBuilder.add(GifDecoder.Factory())
        }

        val componentRegistry = componentsBuilder.build()
        val imageLoader = imageLoaderBuilder
            .components(componentRegistry)
            .build()

        Coil.setImageLoader(imageLoader)
    }
}
