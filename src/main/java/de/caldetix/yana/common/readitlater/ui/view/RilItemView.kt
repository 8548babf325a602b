/*
 * Renders one read-it-later entry as a tappable row. On the left is a rounded, cropped thumbnail
 * loaded asynchronously from the article's image URL. Beside it is a column with the title and a
 * footer holding the source and the publish date. Tap and long press both go to caller-supplied
 * callbacks, each receiving the same item. A selection drawable covers the thumbnail when the item
 * is a selected EditReadItLaterItemViewModel, and read articles get a dimmer title color.
 */
package de.caldetix.yana.common.readitlater.ui.view

import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import de.caldetix.yana.common.readitlater.EditReadItLaterItemViewModel
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.readitlater.ui.R
import de.caldetix.yana.uikit.theme.UpdayTheme

@Composable
fun RilItemView(
    ril: ReadItLaterItem,
    onClick: (ReadItLaterItem) -> Unit,
    onLongClick: (ReadItLaterItem) -> Unit
) {
    // Only items that are also the edit view model carry selection state; any other
    // ReadItLaterItem casts to null and is shown unselected.
    val viewModel = ril as? EditReadItLaterItemViewModel
    val isSelection: Boolean = viewModel?.isSelected ?: false
    // Read articles use the medium emphasis color so they look dimmer than unread ones; only the
    // title takes this color, while the footer always uses medium emphasis.
    val color: Color =
        if (ril.article.read) UpdayTheme.colors.onSurfaceMediumEmphasis else
            UpdayTheme.colors.onSurfaceHighEmphasis
    // IntrinsicSize.Min gives the row a definite height, set by the taller of the 88 dp thumbnail
    // or the text. This lets the column's fillMaxHeight and SpaceBetween push the source and date
    // footer down to the row's bottom.
    Row(
        Modifier
            .absolutePadding(left = 16.dp, top = 8.dp, right = 16.dp, bottom = 8.dp)
            .height(IntrinsicSize.Min)
            .pointerInput(ril) {
                // detectTapGestures separates a long press from a tap, so one gesture fires at
                // most one of the two callbacks.
                detectTapGestures(
                    onLongPress = { onLongClick(ril) },
                    onTap = { onClick(ril) }
                )
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Box draws its children in order, so the selection image added second lies on top of the
        // thumbnail.
        Box(contentAlignment = Alignment.TopStart) {
            val painter = rememberAsyncImagePainter(model = ril.article.imageUrl)
            Image(
                painter = painter,
                modifier = Modifier
                    .size(88.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            if (isSelection) {
                // It uses the same size and clip as the thumbnail so the overlay covers it
                // exactly, corners included.
                Image(
                    painter = painterResource(id = R.drawable.ic_selected),
                    modifier = Modifier
                        .size(88.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start) {

            // Titles longer than three lines are cut off with an ellipsis.
            Text(
                text = ril.article.title,
                modifier = Modifier
                    .absolutePadding(
                        left = 0.dp,
                        bottom = 4.dp,
                        top = 4.dp,
                        right = 0.dp
                    ),
                color  = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                textAlign = TextAlign.Start,
                style = UpdayTheme.typography.subtitle1
            )

            // SpaceBetween across the full width puts the source at the start edge and the date at
            // the end edge.
            Row(
                modifier = Modifier
                    .absolutePadding(
                        left = 0.dp,
                        bottom = 4.dp,
                        top = 0.dp,
                        right = 0.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = ril.article.source,
                    color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                    maxLines = 1,
                    style = UpdayTheme.typography.caption
                )

                // A null publishTime yields empty text; otherwise the time is formatted as
                // two-digit day, two-digit month and four-digit year. The 10 dp left padding keeps
                // a gap after a long source name.
                Text(
                    text = ril.article.publishTime?.let { DateFormat.format("dd/MM/yyyy", it).toString() } ?: "",
                    modifier = Modifier
                        .absolutePadding(
                            left = 10.dp,
                            bottom = 0.dp,
                            top = 0.dp,
                            right = 0.dp
                        ),
                    color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                    maxLines = 1,
                    style = UpdayTheme.typography.caption
                )
            }
        }
    }
}
