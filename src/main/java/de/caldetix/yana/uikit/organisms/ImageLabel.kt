/*
 * Shows a rounded 16:9 picture loaded from a URL with Coil, covered by a gradient and, when a
 * label is given, an icon that opens a credits panel with that label. A single remembered boolean
 * drives the panel: the open icon sets it true and the close icon inside the panel sets it false.
 * The panel is a sibling of the image box in the outer Box and is drawn after it, so it stacks
 * over the picture. It uses the same padding and aspect ratio, so it matches the picture's bounds.
 */
package de.caldetix.yana.uikit.organisms

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.util.ImagesAspectRatio

@Composable
fun ImageLabel(
    imageUrl: String?,
    label: String
) {
    // remember keeps the flag across recompositions; without it every recomposition would reset it
    // to false and close the panel straight away.
    val isCreditsVisible = remember { mutableStateOf(false) }
    Box(modifier = Modifier) {
        // Padding comes before aspectRatio and clip comes after, so the rounded corners cut the
        // 16:9 area inside the 6dp inset.
        Box(
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp, top = 6.dp)
                .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio)
                .then(Modifier.clip(RoundedCornerShape(8.dp)))
        ) {
            // Crop fills the whole 16:9 frame and cuts off the overflow instead of letterboxing;
            // crossfade fades the picture in once it loads.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio),
                contentScale = ContentScale.Crop
            )
            // Drawn after the photo, so the gradient sits above it in the Box's stacking order.
            Image(
                modifier = Modifier
                    .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio),
                painter = painterResource(id = R.drawable.image_overlay_gradient_v2),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            // With an empty label no open icon is shown, so the panel can never open with nothing
            // to show.
            if (label.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_photo_credits_open),
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable {
                            isCreditsVisible.value = true
                        },
                    contentDescription = null
                )
            }
        }
        // Recomposes whenever the flag changes, adding or removing the panel.
        if (isCreditsVisible.value) {
            Box(
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp, top = 6.dp)
                    .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio)
                    .fillMaxWidth()
            ) {
                Image(
                    modifier = Modifier
                        .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio)
                        .fillMaxWidth()
                        .then(Modifier.clip(RoundedCornerShape(8.dp))),
                    painter = painterResource(id = R.drawable.image_article_info_bg),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                // Clearing the flag removes the whole panel on the next recomposition.
                Image(
                    painter = painterResource(id = R.drawable.ic_photo_credits_close),
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable {
                            isCreditsVisible.value = false
                        },
                    contentDescription = null
                )
                // The 48dp top inset pushes the caption down, away from the close icon in the
                // corner.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 48.dp, end = 16.dp)
                        .fillMaxSize(),
                    color = Color.White,
                    style = UpdayTheme.typography.caption,
                    text = label
                )
            }
        }
    }
}
