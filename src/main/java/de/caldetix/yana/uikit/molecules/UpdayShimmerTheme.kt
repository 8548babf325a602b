/*
 * Wraps content so that any shimmer effect inside it uses a tuned copy of the shimmer library's
 * default theme, supplied through LocalShimmerTheme.
 */
package de.caldetix.yana.uikit.molecules

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

@Composable
fun UpdayShimmerTheme(
    content: @Composable () -> Unit
) {
    // Each cycle waits 800 ms, then sweeps linearly for 500 ms and restarts, giving one pass every
    // 1300 ms.
    val defaultShimmerTheme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500,
                delayMillis = 800,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        shaderColors = listOf(
            Color.Unspecified.copy(alpha = 1f),
            Color.Unspecified.copy(alpha = 0.2f),
            Color.Unspecified.copy(alpha = 1f)
        ),
        shimmerWidth = 400.dp
    )
    // The theme applies only to composables inside content. Shimmers outside it keep the library
    // default.
    CompositionLocalProvider(LocalShimmerTheme provides defaultShimmerTheme) {
        content()
    }
}
