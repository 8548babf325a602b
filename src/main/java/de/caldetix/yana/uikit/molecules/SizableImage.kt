/*
 * Loads an image from a URL with Coil at a given height and full width, then fades in a gradient
 * overlay once loading succeeds. The remembered flag links the two: the onSuccess callback of
 * AsyncImage sets it, and AnimatedVisibility watches it. Whether the overlay covers the photo
 * depends on the caller's layout, because both are emitted one after the other.
 */
package de.caldetix.yana.uikit.molecules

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
import de.caldetix.yana.uikit.R

@Composable
fun SizableImage(imageUrl: String, height: Dp) {
    // Starts false and stays false while loading or after an error, so the gradient never shows
    // without a photo.
    val imageOverlayVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The request is built again on each recomposition.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .height(height)
            .fillMaxWidth(),
        placeholder = painterResource(id = R.drawable.placeholder_photo_big),
        error = painterResource(id = R.drawable.placeholder_photo_big),
        onSuccess = {
            imageOverlayVisible.value = true
        },
        contentScale = ContentScale.Crop
    )
    AnimatedVisibility(
        visible = imageOverlayVisible.value,
        enter = fadeIn(tween(200))
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_overlay_gradient_v2),
            contentDescription = null,
            modifier = Modifier
                .height(height)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}
