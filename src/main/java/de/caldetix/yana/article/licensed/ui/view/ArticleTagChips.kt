/*
 * Emits one Chip per tag in list order, each padded 8dp at its end and forwarding its click to
 * onTag; an empty list emits nothing.
 */
package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.molecules.Chip

internal fun ArticleTagChips(
    tags: List<String>,
    onTag: (tag: String) -> Unit): @Composable () -> Unit = {
    tags.forEach {
        Chip(
            articleTag = it,
            modifier = Modifier.padding(end = 8.dp),
            onClick = onTag)
    }
}
