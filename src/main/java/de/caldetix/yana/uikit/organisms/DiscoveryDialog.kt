/*
 * Draws a feature-discovery overlay in Compose: a full-screen dimmed backdrop with a hole over a
 * target rectangle, a tooltip bubble above or below that target with an arrow pointing at it, and
 * an invisible clickable box over the target itself. TooltipWithArrow, TooltipLayout and Tooltip
 * each pick the bubble's side with the same test, comparing the target's vertical centre with half
 * the screen height in pixels. Because they use the same test, the placement, the text padding and
 * the arrow path agree. Target coordinates are in pixels. The arrow maths converts them into the
 * bubble canvas by assuming the bubble is centred horizontally on the screen. A View extension
 * measures a view and passes its rectangle to FeatureDiscovery.
 */
package de.caldetix.yana.uikit.organisms

import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import de.caldetix.yana.featurediscovery.ArrowPosition
import de.caldetix.yana.featurediscovery.FeatureDiscovery
import de.caldetix.yana.featurediscovery.Target
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.bold
import de.caldetix.yana.uikit.theme.medium
import de.caldetix.yana.uikit.theme.primary

@Composable
fun TooltipWithArrow(
    target: Target,
    title: Int,
    content: Int,
    ctaText: Int,
    arrowPosition: ArrowPosition,
    onDismiss: () -> (Unit)
) {
    val configuration = LocalConfiguration.current
    Box(modifier = Modifier.padding(horizontal = 30.dp)){
        // True when the target's centre lies below mid-screen, so the bubble goes above it and the
        // arrow sits at the bottom. Example: an 800dp-tall screen at density 2 gives a threshold
        // of 800px, so a target at y=900 with height 100 has centre 950 and isOnTop is true.
        val isOnTop = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() } / 2f < target.offset.y + target.size.height / 2f
        // Drawn first and sized to the Box's padded area, so the bubble shape sits behind the text
        // and the close icon.
        Tooltip(
            target,
            Modifier.matchParentSize(),
            arrowPosition
        )
        // The 20dp top padding when the arrow points up keeps the text out of the top arrow strip
        // that buildArrowPath leaves outside the bubble body.
        Column(
            modifier = Modifier.padding(top = if (isOnTop) 0.dp else 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {


            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_light_bubble),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp).padding(start = 8.dp)
                )

                Text(
                    text = stringResource(title),
                    color = UpdayTheme.colors.onSurfaceHighEmphasis,
                    textAlign = TextAlign.Center,
                    style = UpdayTheme.typography.subtitle1.bold
                )
            }



            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(content),
                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                style = UpdayTheme.typography.body2
            )

            // A resource id of 0 means there is no call-to-action, and a 20dp spacer replaces the
            // button row. Otherwise the row gets 20dp bottom padding when the arrow occupies the
            // bottom strip.
            if (ctaText != 0) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                    .padding(bottom = if (isOnTop) 20.dp else 0.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(
                            text = stringResource(ctaText),
                            color = UpdayTheme.colors.primary,
                            style = UpdayTheme.typography.body2.medium
                        )

                    }
                }

            } else {
                Spacer(Modifier.fillMaxWidth().height(20.dp))
            }
        }
        // The close icon is pinned top-end and dismisses just as the CTA button does. Its top
        // padding grows by 20dp when the arrow occupies the top strip.
        Image(
            painter = painterResource(R.drawable.ic_close_dialog),
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .align(Alignment.TopEnd)
                .padding(start = 10.dp, top =10.dp + if (isOnTop) 0.dp else 20.dp, end = 10.dp, bottom = 10.dp)
                .size(18.dp)
                .padding(0.dp),
                colorFilter = ColorFilter.tint(UpdayTheme.colors.onSurfaceMediumEmphasis)

        )
    }
}

@Composable
fun NewFeatureFocusedArea(
    target: Target,
    ctaClick: () -> (Unit),
    dismissClick: () -> (Unit)
) = with(LocalDensity.current) {
    // Covers exactly the target's pixel rectangle, converted to dp, so taps on the highlighted
    // feature land here and run dismissClick before ctaClick.
    Box(
        Modifier
            .offset(target.offset.x.toDp(), target.offset.y.toDp())
            .size(target.size.width.toDp(), target.size.height.toDp())
            .clickable {
                dismissClick()
                ctaClick()
            }
    )
}

@Composable
fun TooltipLayout(
    offset: Offset,
    size: Size,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Claims the full incoming constraints and measures every child with them. Each child is
    // centred horizontally. Vertically, a child ends at the target's top edge (offset.y - height)
    // when isOnTop, or starts at its bottom edge (offset.y + size.height). Example: offset.y=300
    // and target height 100 place a below-side child at y=400.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val isOnTop = configuration.screenHeightDp.dp.toPx() / 2f < offset.y + size.height / 2f
        // Reversing the children only changes the order they are placed in, and so their drawing
        // order. Each y is computed from the target edge alone.
        val placeables = measurables.map { it.measure(constraints) }.run {
            if (isOnTop) this.reversed() else this
        }
        layout(constraints.maxWidth, constraints.maxHeight) {
            var yPosition = 0
            placeables.forEach { placeable ->
                if (isOnTop) {
                    yPosition = (offset.y - placeable.height).toInt()
                } else {
                    yPosition = (offset.y + size.height).toInt()
                }
                placeable.placeRelative(
                    x = (constraints.maxWidth - placeable.width) / 2,
                    y = yPosition
                )
            }
        }
    }
}

@Composable
fun Tooltip(
    focusedView: Target,
    modifier: Modifier,
    position: ArrowPosition = ArrowPosition.Center
) {
    val color = UpdayTheme.colors.background
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The shadow shape comes from ShadowShape, built with the same target, configuration and arrow
    // position that the drawn outline uses.
    Canvas(
        modifier = modifier.shadow(
            elevation = 4.dp,
            shape = ShadowShape(focusedView, configuration, position)
        )
    ) {
        val isOnTop = configuration.screenHeightDp.dp.toPx() / 2f < focusedView.offset.y + focusedView.size.height / 2f
        val rect = createArrowDrawingArea(
            focusedView,
            position,
            isOnTop,
            size,
            configuration.screenWidthDp,
            density
        )
        // Fills the bubble-plus-arrow polygon with the theme background colour. The 12dp corner
        // path effect rounds every vertex, including the arrow tip.
        drawContext.canvas.drawOutline(
            outline = Outline.Generic(
                buildArrowPath(
                    rect,
                    isOnTop,
                    size,
                    density
                )
            ),
            paint = Paint().apply {
                this.color = color
                pathEffect = PathEffect.cornerPathEffect(12.dp.toPx())
            }
        )
    }
}

/**
 * Returns the 30dp-wide, 20dp-tall box that holds the arrow triangle, in the bubble canvas's
 * coordinates. Its centre x is a point on the target (one sixth in for Start, the middle for
 * Center, five sixths for End) minus the left margin (screen width - canvas width) / 2, and the
 * box extends 15dp either side of it. Example at density 1: screen 360, canvas 300 (margin 30),
 * target x=100, width 60, Center gives centre 100, so the box runs from 85 to 115. Vertically, the
 * box is the bottom 20dp strip when isOnTop and the top 20dp strip otherwise.
 */
internal fun createArrowDrawingArea(
    target: Target,
    position: ArrowPosition,
    isOnTop: Boolean,
    size: Size,
    screenWidthDp: Int,
    density: Density
) = with(density) {
    Rect(
        Offset(
            when (position) {
                ArrowPosition.Start -> target.size.width / 6 + target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f - 15.dp.toPx()
                ArrowPosition.Center -> target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f + target.size.width / 2 - 15.dp.toPx()
                ArrowPosition.End -> target.size.width - target.size.width / 6 + target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f - 15.dp.toPx()
            },
            if (isOnTop) size.height - 20.dp.toPx() else 0f
        ),
        Offset(
            (
                when (position) {
                    ArrowPosition.Start -> target.size.width / 6 + target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f + 15.dp.toPx()
                    ArrowPosition.Center -> target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f + target.size.width / 2f + 15.dp.toPx()
                    ArrowPosition.End -> target.size.width - target.size.width / 6 + target.offset.x - (screenWidthDp.dp.toPx() - size.width) / 2f + 15.dp.toPx()
                }
                ),
            if (isOnTop) size.height else 20.dp.toPx()
        )
    )
}

/**
 * Outlines a rectangle that excludes the 20dp arrow strip and inserts the triangle into the edge
 * facing the target. When isOnTop the triangle sits on the bottom edge with its tip at rect.bottom
 * (the canvas bottom). Otherwise it sits on the top edge with its tip at y 0.
 */
internal fun buildArrowPath(rect: Rect, isOnTop: Boolean, size: Size, density: Density) =
    with(density) {
        Path().apply {
            moveTo(0f, (if (isOnTop) 0f else rect.bottom))
            lineTo(0f, (size.height - if (isOnTop) 20.dp.toPx() else 0f))
            if (isOnTop) {
                // When the arrow box reaches past the right edge, the left base shifts left by the
                // overflow and the tip is clamped to size.width. The right base point is then
                // skipped, so the triangle merges into the right side. Example: width 300 and box
                // 290..320 give an overflow of 20, a base at 270 and a tip at x 300.
                if (rect.right < size.width) lineTo(rect.left, rect.top) else lineTo(
                    rect.left - (rect.right - size.width),
                    rect.top
                )
                if (rect.right < size.width) lineTo(rect.center.x, rect.bottom) else lineTo(
                    size.width,
                    rect.bottom
                )
                if (rect.right < size.width) lineTo(rect.right, rect.top)
            }
            lineTo(size.width, size.height - if (isOnTop) 20.dp.toPx() else 0f)
            lineTo(size.width, (if (!isOnTop) rect.bottom else 0f))
            // Mirrors the bottom case, walked right to left along the top edge with the same
            // overflow clamping. close() then returns to the start point (0, rect.bottom).
            if (!isOnTop) {
                if (rect.right < size.width) lineTo(rect.right, rect.bottom)
                if (rect.right < size.width) lineTo(rect.center.x, rect.top) else lineTo(
                    size.width,
                    rect.top
                )
                if (rect.right < size.width) lineTo(rect.left, rect.bottom) else lineTo(
                    rect.left - (rect.right - size.width),
                    rect.bottom
                )
            }
            close()
        }
    }

@Composable
fun DiscoveryDialog(
    data: DiscoveryDialogData,
    ctaClick: () -> (Unit),
    dismissClick: () -> (Unit)
) = UpdayTheme {
    Box(modifier = Modifier.fillMaxSize()) {
        /**
         * The background is drawn first and dims everything behind the dialog except the target
         */
        DiscoveryBackground(
            data.target.offset,
            data.target.size,
            data.roundedCornersEnabled
        )

        /**
         * The Tooltip with an arrow is placed on top of the background.
         */
        TooltipLayout(
            offset = data.target.offset,
            size = data.target.size
        ) {
            TooltipWithArrow(
                data.target,
                data.title,
                data.content,
                data.cta,
                data.arrowPosition,
                dismissClick
            )
        }
        /**
         * The NewFeatureFocus Area is the last thing which is drawn, it has the same coordinates
         * as the new-feature View so you can click on it
         */
        NewFeatureFocusedArea(
            data.target,
            ctaClick,
            dismissClick
        )
    }
}

@Composable
fun DiscoveryBackground(
    offset: Offset,
    size: Size,
    roundedCornersEnabled: Boolean
) {
    val backgroundColor = UpdayTheme.colors.onSurfaceHighEmphasis
    Canvas(modifier = Modifier.fillMaxSize()) {
        Path().apply {
            // A square target gets an oval, and therefore circular, hole. Any other target gets a
            // rectangle, rounded with 20dp corners when roundedCornersEnabled is true.
            if (size.width == size.height) {
                addOval(Rect(offset, size))
            } else {
                val rect = Rect(offset, size)
                if (roundedCornersEnabled) {
                    val radius = 20.dp
                    addRoundRect(RoundRect(rect, CornerRadius(radius.toPx(), radius.toPx())))
                } else {
                    addRect(rect)
                }
            }
            // ClipOp.Difference paints the 60% dim everywhere except inside the hole path, so the
            // target stays undimmed.
            clipPath(this@apply, ClipOp.Difference) {
                drawRect(SolidColor(backgroundColor.copy(alpha = 0.6f)))
            }
        }
    }
}
/**
 * Does nothing unless FeatureDiscovery reports that the feature should still be shown.
 */
fun View.showFeatureDiscovery(feature: String, cta: () -> Unit, toolbarHeight: Float = 0f) {
     if(FeatureDiscovery.getInstance().shouldShow(feature)) {
         val location = IntArray(2)
         getLocationInWindow(location)
         // The rectangle is extended by toolbarHeight above and below the view. Example: a view at
         // window y=500 with height 100 and toolbarHeight 56 gives offset y 444 and height 212,
         // spanning 444 to 656.
         val target = Target(
             offset = Offset(location[0].toFloat(), location[1].toFloat() - toolbarHeight),
             size = Size(width = width.toFloat(), height = height.toFloat() + 2* toolbarHeight)
         )
         FeatureDiscovery.getInstance().show(context,
             feature,
             target,
             cta
         )
     }
}
