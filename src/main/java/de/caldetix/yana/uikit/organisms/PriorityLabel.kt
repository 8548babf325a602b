/*
 * Draws a priority label as a rounded pill in Compose, showing the label's text. The background
 * colour comes from the label's style enum, and the text colour comes separately from its boolean
 * flags. The default modifier adds 6dp of bottom spacing, and passing any modifier replaces that
 * spacing rather than adding to it.
 */
package de.caldetix.yana.uikit.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.bold
import de.caldetix.yana.uikit.theme.surface

@Composable
fun PriorityLabel(
    label: PriorityLabelUseCase.Label,
    modifier: Modifier = Modifier.padding(bottom = 6.dp)
) {
    // Read once so both colour choices use the same theme palette.
    val colors = UpdayTheme.colors
    // The background is applied before the inner padding, so the coloured pill also covers the
    // 10dp horizontal and 6dp vertical padding around the text.
    Text(
        text = label.text.toString(),
        modifier = modifier
            .background(
                color =
                    when (label.style) {
                        // The when has no else branch, so every style must be listed, and a new
                        // style fails to compile until it is mapped here.
                        PriorityLabelUseCase.Label.Style.Breaking -> colors.alert
                        PriorityLabelUseCase.Label.Style.Standard -> colors.surface
                        PriorityLabelUseCase.Label.Style.Custom -> colors.custom
                        PriorityLabelUseCase.Label.Style.None -> colors.other
                    },
                shape = RoundedCornerShape(
                    corner = CornerSize(
                        25.dp
                    )
                )
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        textAlign = TextAlign.Center,
        color =
            when {
                // The flags are checked in order, so if several are true, breaking wins. If none
                // is true, the text falls back to the same colour that the None style uses for the
                // background.
                label.isBreaking -> colors.onAlert
                label.isStandard -> colors.onSurfaceMediumEmphasis
                label.isCustom -> colors.onCustom
                else -> colors.other
            },
        style = UpdayTheme.typography.body2.bold
    )
}
