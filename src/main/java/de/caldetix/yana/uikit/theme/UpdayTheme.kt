/*
 * Builds the app's Compose theme by resolving extra colors from the Android theme of the current
 * Context and publishing them through a composition local. The MDC adapter theme and the shimmer
 * theme are nested inside, and UpdayTheme.colors and UpdayTheme.typography read these values back.
 */
package de.caldetix.yana.uikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.annotation.AttrRes
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.google.android.material.composethemeadapter.MdcTheme
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.molecules.UpdayShimmerTheme

/**
 * Accessors only work inside content wrapped by the UpdayTheme function; elsewhere colors are the
 * Unspecified defaults below.
 */
object UpdayTheme {
    val colors: ExtendedColors
        @Composable
        get() = LocalExtendedColors.current

    val typography: Typography
        @Composable
        get() = MaterialTheme.typography
}

@Composable
fun UpdayTheme(content: @Composable () -> Unit) {
    // Rebuilt on every recomposition from the current Context's theme, so day/night or themed
    // contexts yield different values; three fields come from fixed color resources instead of
    // attributes.
    val extendedColors = ExtendedColors(
        onPrimaryHighEmphasis = colorAttribute(R.attr.onPrimaryHighEmphasis),
        onPrimaryMediumEmphasis = colorAttribute(R.attr.onPrimaryMediumEmphasis),
        onPrimaryLowEmphasis = colorAttribute(R.attr.onPrimaryLowEmphasis),
        onSurfaceHighEmphasis = colorAttribute(R.attr.onSurfaceHighEmphasis),
        onSurfaceMediumEmphasis = colorAttribute(R.attr.onSurfaceMediumEmphasis),
        onSurfaceLowEmphasis = colorAttribute(R.attr.onSurfaceLowEmphasis),
        colorSwitchThumbUnchecked = colorResource(id = R.color.colorSwitchThumbUncheked),
        overlayHighEmphasis = colorAttribute(R.attr.overlayHighEmphasis),
        overlayMediumEmphasis = colorAttribute(R.attr.overlayMediumEmphasis),
        overlayLowEmphasis = colorAttribute(R.attr.overlayLowEmphasis),
        other = colorAttribute(R.attr.other),
        alert = colorAttribute(R.attr.colorAlert),
        onAlert = colorAttribute(R.attr.onAlert),
        custom = colorResource(id = R.color.yellow_500),
        onCustom = colorResource(R.color.black_100)
    )
    // The extended colors are provided outside MdcTheme, so both MdcTheme and the shimmer theme
    // see them.
    CompositionLocalProvider(LocalExtendedColors provides extendedColors) {
        MdcTheme {
            UpdayShimmerTheme(content)
        }
    }
}

/**
 * resolveThemeColor yields a packed ARGB Int, so an opaque black attribute (0xFF000000) becomes
 * Color.Black.
 */
@Composable
private fun colorAttribute(@AttrRes attr: Int): Color =
    LocalContext.current.resolveThemeColor(attr).toColor()

/**
 * Additional colors not available in default [MaterialTheme]
 */

val LocalExtendedColors = staticCompositionLocalOf {
    // Fallback when no UpdayTheme is active: every field is Unspecified, which Compose treats as
    // "no color set".
    ExtendedColors(
        onPrimaryHighEmphasis = Color.Unspecified,
        onPrimaryMediumEmphasis = Color.Unspecified,
        onPrimaryLowEmphasis = Color.Unspecified,
        onSurfaceHighEmphasis = Color.Unspecified,
        onSurfaceMediumEmphasis = Color.Unspecified,
        onSurfaceLowEmphasis = Color.Unspecified,
        colorSwitchThumbUnchecked = Color.Unspecified,
        overlayHighEmphasis = Color.Unspecified,
        overlayMediumEmphasis = Color.Unspecified,
        overlayLowEmphasis = Color.Unspecified,
        other = Color.Unspecified,
        alert = Color.Unspecified,
        onAlert = Color.Unspecified,
        custom = Color.Unspecified,
        onCustom = Color.Unspecified
    )
}

private fun Int.toColor() = Color(this)

/**
 * Additional typography extensions not available in [MaterialTheme]
 */

val TextStyle.bold: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)

val TextStyle.medium: TextStyle
    get() = copy(fontWeight = FontWeight.Medium)

val TextStyle.black: TextStyle
    get() = copy(fontWeight = FontWeight.Black)

/**
 * copy changes only letterSpacing, here to 0 sp, and keeps every other style attribute.
 */
@Suppress("MagicNumber")
val TextStyle.small: TextStyle
    get() = copy(letterSpacing = TextUnit(0f, TextUnitType.Sp))

/**
 * These extensions ignore the receiver and read MaterialTheme, so callers can write
 * UpdayTheme.colors.primary for values ExtendedColors does not store.
 */
val ExtendedColors.primary: Color
    @Composable
    get() = MaterialTheme.colors.primary

val ExtendedColors.background: Color
    @Composable
    get() = MaterialTheme.colors.background

val ExtendedColors.surface: Color
    @Composable
    get() = MaterialTheme.colors.surface

val ExtendedColors.onPrimary: Color
    @Composable
    get() = MaterialTheme.colors.onPrimary

val ExtendedColors.onBackground: Color
    @Composable
    get() = MaterialTheme.colors.onBackground
