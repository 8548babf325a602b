/*
 * Two native ad sizes, parsed from a type string.
 */
package de.caldetix.yana.home.model

sealed class NativeAdSize {
    object NativeSmall : NativeAdSize()
    object NativeMedium : NativeAdSize()

    companion object {
        /**
         * Any other string, including an empty one, falls back to NativeMedium instead of failing.
         */
        operator fun invoke(type: String) = when (type) {
            "NATIVE_SMALL" -> NativeSmall
            "NATIVE_MEDIUM" -> NativeMedium
            else -> NativeMedium
        }
    }
}
