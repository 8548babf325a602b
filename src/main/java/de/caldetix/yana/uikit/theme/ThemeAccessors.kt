package de.caldetix.yana.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Function forms of the typography and color extensions of UpdayTheme.kt, for callers that take
 * the value as an argument.
 */

fun getBold(style: TextStyle): TextStyle = style.bold

fun getMedium(style: TextStyle): TextStyle = style.medium

fun getBlack(style: TextStyle): TextStyle = style.black

@Composable
fun getPrimary(colors: ExtendedColors): Color = colors.primary

@Composable
fun getBackground(colors: ExtendedColors): Color = colors.background
