// Stand-in for com.google.android.material.composethemeadapter.MdcTheme (MDC-Android Compose Theme
// Adapter, not served here): only the call the app makes; the content gets Compose's default
// MaterialTheme instead of values read from the View theme.
package com.google.android.material.composethemeadapter

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
