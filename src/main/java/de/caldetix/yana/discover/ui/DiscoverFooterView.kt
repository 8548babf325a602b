/*
 * Renders a discover footer as a full-width button that shows the view model's title next to a
 * read-more icon. A tap hands the view model's section ID, title and deeplink to onFooterClick, so
 * what happens next is up to the caller; the composable keeps no state of its own.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.caldetix.yana.discover.mvi.DiscoverFooterViewModel
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.black

/**
 * The click lambda reads itemViewModel's properties when the tap happens, not when the lambda is
 * built. sectionID may be null, as the callback's nullable section parameter allows.
 */
@Composable
fun DiscoverFooterView(
    itemViewModel: DiscoverFooterViewModel,
    onFooterClick: (section: DiscoverSection?, title: String, deeplink: String) -> Unit,
) {
    // The 16dp vertical padding sets the footer apart from the content above and below it.
    Row(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 48dp height with full width makes the whole row a tap target.
        Button(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            onClick = {
                onFooterClick(
                    itemViewModel.sectionID,
                    itemViewModel.title,
                    itemViewModel.deeplink
                )
            }
        ) {
            // This is the same title that is passed to onFooterClick, so the label always matches
            // the callback's argument.
            Text(
                text = itemViewModel.title,
                color = UpdayTheme.colors.onPrimaryHighEmphasis,
                textAlign = TextAlign.Center,
                style = UpdayTheme.typography.body2.black,
            )
            // The spacer keeps an 8dp gap between the title and the icon.
            Spacer(modifier = Modifier.width(8.dp))
            // The icon is decorative, so a null contentDescription makes accessibility services
            // read only the title. Button content lays out in a RowScope, which makes the vertical
            // centring possible.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(18.dp),
                painter = painterResource(id = R.drawable.ic_discover_read_more),
                contentDescription = null,
            )
        }
    }
}
