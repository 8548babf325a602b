/*
 * Embeds a remembered SFWebViewWidget view in a Compose lazy list and, on each recomposition,
 * tells it which vertical slice of it is on screen. rememberSFWebViewState builds the widget once.
 * OBComposeViewWidget passes the widget, the list state and the item index to
 * handleVisibilityChanges. That function works out the range from LazyListState offsets and calls
 * updateVisibility, and then the view goes to OBNativeWebViewWrapper.
 */
package com.fentario.compose_plugin.core

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

@Composable
fun OBComposeViewWidget(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    webViewWidget: SFWebViewWidget,
    idx: Int,
) {
    handleVisibilityChanges(listState, idx, webViewWidget)

    OBNativeWebViewWrapper(modifier, webViewWidget)
}

@Composable
fun rememberSFWebViewState(
    url: String,
    widgetId: String,
    installationKey: String,
    position: Int = 0,
    externalClickListener: SFWebViewClickListener? = null,
    isDebugMode: Boolean = false
): SFWebViewWidget {
    val context = LocalContext.current
    // With no keys, remember builds the widget once per call site, so later changes to url,
    // widgetId or the other arguments do not rebuild it.
    return remember {
        SFWebViewWidget(
            context,
            url,
            widgetId,
            position,
            installationKey,
            externalClickListener,
            isDebugMode
        ).apply {
            // Width fills the parent, while height follows the widget's content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}


@SuppressLint("SuspiciousIndentation")
private fun handleVisibilityChanges(
    listState: LazyListState,
    index: Int,
    webViewWidget: SFWebViewWidget
) {
    // Calculate visibility based on offsets
        val viewportEndOffset = listState.layoutInfo.viewportEndOffset

        val visibleItemInfo = listState.layoutInfo.visibleItemsInfo.find { it.index == index }
        val nextItemInfo = listState.layoutInfo.visibleItemsInfo.find { it.index == index + 1 }

    // If the item is not laid out in the viewport, the widget keeps its last reported visibility.
    if (visibleItemInfo == null) {
        return
    }

    // Get the next item's offset or use 0 as fallback
    val nextItemOffset = if (nextItemInfo == null) {
        0
    } else {
        nextItemInfo.offset
    }

    // Calculate the top visibility based on scroll position
    var visibleHeight = webViewWidget.height
    var topVisibility = 0
    val remainingViewport = viewportEndOffset - visibleItemInfo.offset

    if (remainingViewport > 0 && nextItemOffset == 0) {
        if (visibleItemInfo.offset >= 0) {
            visibleHeight = remainingViewport
        } else {
            // note that visibleItemInfo.offset here is a negative number, so negating it gives the part scrolled above the viewport
            topVisibility = -visibleItemInfo.offset
            // Example: offset -300 and viewportEndOffset 1000 give visibleFrom 300 and visibleTo
            // 1300.
            visibleHeight = topVisibility + viewportEndOffset
        }
    } else {
        // When the next item is on screen, only the bottom of this item shows: height 800 and next
        // offset 200 give visibleFrom 600 and visibleTo 800.
        topVisibility = visibleHeight - nextItemOffset
    }
    // Notify widget of visibility change through the interface
    val visibility = SFWebViewWidget.SFWebViewWidgetVisibility(
        visibleFrom = topVisibility,
        visibleTo = visibleHeight
    )
    webViewWidget.updateVisibility(visibility)
}
