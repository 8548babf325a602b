package de.caldetix.yana.uikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

object UpdayTheme {
    /**
     * Resolved from the nearest LocalExtendedColors provider, so readable only during composition.
     */
    val colors: ExtendedColors
        @Composable
        get() = LocalExtendedColors.current

    val typography: Typography
        @Composable
        get() = MaterialTheme.typography
}
