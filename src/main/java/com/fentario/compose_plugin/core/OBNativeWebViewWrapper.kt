package com.fentario.compose_plugin.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

@Composable
fun OBNativeWebViewWrapper(
    modifier: Modifier,
    webViewWidget: SFWebViewWidget
) {
    // The factory returns the existing widget instead of creating one. The widget is a View with a
    // single parent, so it must not sit in two wrappers at once.
    AndroidView(
        factory = {
            // SFWebViewWidget is a View so it can be directly used here
            webViewWidget
        },
        modifier = modifier.fillMaxWidth()
    )
}
