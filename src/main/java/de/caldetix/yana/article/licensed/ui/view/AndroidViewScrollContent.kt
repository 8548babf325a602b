/*
 * Wraps a composable that needs a host ViewGroup into a parameterless composable that is always
 * handed the given ScrollView.
 */
package de.caldetix.yana.article.licensed.ui.view

import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.Composable

internal fun AndroidViewScrollContent(
    content: @Composable (ViewGroup) -> Unit,
    scrollView: ScrollView): @Composable () -> Unit = {
    content(scrollView)
}
