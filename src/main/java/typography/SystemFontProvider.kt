/*
 * Maps a numeric font weight to a named sans-serif family and builds platform Typefaces. If the
 * named family resolves to the same face as the defaults, it falls back to plain "sans-serif". The
 * static createTypeface is the shared builder: d calls it with no family, and b calls it with a
 * family chosen from the weight bucket.
 */
package typography

import analytics2.FallbackFont
import android.graphics.Typeface
import gi.h0_2
import gi.y0_2
import app.scaling.b_2
import typefaces.TypefaceLoader
import u2.t_2
import u2.v_2
import u2.z_2

class SystemFontProvider :
    z_2, TypefaceLoader, FallbackFont {

    constructor(flag: Boolean)

    constructor() {
        // Touches the shared defaults; the values are not kept.
        val defaults = h0_2.b
        val mode = y0_2.e
    }

    constructor(value: Int)

    override fun fallbackName(): String? {
        return null
    }

    override fun d(
        style: Int,
        weight: t_2
    ): Typeface {
        return createTypeface(
            null,
            weight,
            style
        )
    }

    override fun reset() {

    }

    override fun b(
        resolverContext: v_2,
        weight: t_2,
        style: Int
    ): Typeface? {

        // Integer division buckets the weight by hundreds: 350 gives 3 (light), 500 gives 5
        // (medium), 950 gives 9 (black).
        val weightBucket = weight.a / 100

        val stringAsVar: String = when (weightBucket) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        var tfFam: Typeface? = null

        if (!stringAsVar.isEmpty()) {
            val customTypeface = createTypeface(
                stringAsVar,
                weight,
                style
            )
            // Only keep the named family when it differs from the platform defaults.
            if (customTypeface != Typeface.create(Typeface.DEFAULT, b_2.h(style, weight)) &&
                customTypeface != createTypeface(null, weight, style)
            ) {
                tfFam = customTypeface
            }
        }

        // When the named family was rejected, plain sans-serif with the same style is returned, so
        // the result is never null despite the nullable return type.
        return tfFam ?: createTypeface("sans-serif", weight, style)
    }

    override fun onCacheEntry(size: Long, typefaceAsset: String) {

    }

    companion object {
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: t_2,
            style: Int
        ): Typeface {
            // An unstyled request with t_2.e weight and no family returns the shared DEFAULT
            // without resolving a style.
            if (style == 0 && weight == t_2.e && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = b_2.h(style, weight)
            // Empty and null family names both fall back to defaultFromStyle.
            return if (familyName != null && familyName.length != 0) {
                Typeface.create(
                    familyName,
                    typefaceStyle
                )
            } else Typeface.defaultFromStyle(typefaceStyle)
        }
    }
}
