package de.caldetix.yana.uikit.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The chip of an article tag; a tap hands the tag to onClick.
 */
@Composable
fun Chip(
    articleTag: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    ComposeChip(onClick = { onClick(articleTag) }, text = articleTag, modifier = modifier)
}
