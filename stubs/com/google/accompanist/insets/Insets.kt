// Stand-in for com.google.accompanist.insets (artifact com.google.accompanist:accompanist-insets, not
// served here): ProvideWindowInsets and Modifier.statusBarsPadding. Compose foundation reads the window
// insets by itself, so the provider only shows its content and the padding is foundation's.
package com.google.accompanist.insets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.statusBarsPadding as foundationStatusBarsPadding

@Composable
fun ProvideWindowInsets(content: @Composable () -> Unit) {
    content()
}

fun Modifier.statusBarsPadding(): Modifier = foundationStatusBarsPadding()
