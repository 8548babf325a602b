package de.caldetix.yana.discover.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Draws an image with a gradient overlay that fades in once the image has loaded.
 * If the image cannot be loaded, the placeholder is displayed.
 *
 * @param imageUrl The URL of the image to be loaded.
 * @param height The desired height of the image.
 */
@Composable
fun DiscoverImage(
    imageUrl: String,
    height: Dp,
) {
    // Starts false and is set true only in onSuccess, so the gradient never appears over the
    // placeholder or error image.
    val isOverlayVisible = remember { mutableStateOf(false) }

    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .build(),
        placeholder = painterResource(id = R.drawable.placeholder_photo_big),
        contentDescription = null,
        modifier = Modifier.height(height).fillMaxWidth(),
        contentScale = ContentScale.Crop,
        onSuccess = { isOverlayVisible.value = true },
        error = painterResource(id = R.drawable.placeholder_photo_big)
    )

    // Declared after the AsyncImage with the same height and width modifiers, so the gradient
    // covers the same area as the photo.
    AnimatedVisibility(
        visible = isOverlayVisible.value,
        enter = fadeIn(tween(200), initialAlpha = 0f)
    ) {
        val backgroundImage = painterResource(id = R.drawable.image_overlay_gradient_v2)
        Image(
            painter = backgroundImage,
            contentDescription = null,
            modifier = Modifier.height(height).fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}
