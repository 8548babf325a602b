/*
 * Turns a type name into one of two native ad size singletons, with medium as the fallback.
 */
package de.caldetix.yana.ads.ui

sealed class NativeAdSize {
    companion object {
        /**
         * Any name other than "NATIVE_SMALL" maps to NativeMedium, so this call never throws.
         */
        operator fun invoke(type: String): NativeAdSize = when(type) {
            "NATIVE_SMALL" -> NativeSmall
            "NATIVE_MEDIUM" -> NativeMedium
            else -> NativeMedium
        }
    }
    object NativeSmall : NativeAdSize()
    object NativeMedium : NativeAdSize()
}
