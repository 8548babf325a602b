package de.caldetix.yana.uikit.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.ConstraintLayout

/*
 * Where the text block of a full-screen article card starts: a horizontal guideline, placed in
 * pixels from the top of the card.
 */

private const val POSITION_ANIMATION_DURATION = 300L
private const val FADE_DURATION = 300L
private const val TEXT_DEFAULT_RATIO = 0.5f
private const val VIDEO_HEIGHT_RATIO = 9f / 16f

/**
 * The text position of a card at rest: halfway down the screen.
 */
fun View.getTextVideoDefaultPosition(): Int =
    (resources.displayMetrics.heightPixels * TEXT_DEFAULT_RATIO).toInt()

/**
 * The text position while the video plays: right below the 16:9 player.
 */
fun View.getTextVideoPlayPosition(): Int =
    (resources.displayMetrics.widthPixels * VIDEO_HEIGHT_RATIO).toInt()

private val Guideline.guideBegin: Int
    get() = (layoutParams as ConstraintLayout.LayoutParams).guideBegin

fun Guideline.toPosition(position: Int) = setGuidelineBegin(position)

/**
 * Puts the text block at its resting position; image and video cards rest at the same place.
 */
@Suppress("UNUSED_PARAMETER")
fun Guideline.toDefaultPosition(isVideo: Boolean = false) =
    toPosition(getTextVideoDefaultPosition())

/**
 * Moves the text block to position and returns the started animation.
 */
fun Guideline.animateTo(position: Int): Animator =
    ValueAnimator.ofInt(guideBegin, position).apply {
        duration = POSITION_ANIMATION_DURATION
        addUpdateListener { setGuidelineBegin(it.animatedValue as Int) }
        start()
    }

@Suppress("UNUSED_PARAMETER")
fun Guideline.animateToDefaultPosition(isVideo: Boolean): Animator =
    animateTo(getTextVideoDefaultPosition())

/**
 * Moves the text block up by as much as the full preview text and the read-more row need beyond
 * the short preview, but never above the top of the card.
 */
fun animateToExtendedText(
    guideline: Guideline,
    previewText: View,
    previewTextShort: View,
    readFull: View
): Animator {
    val extra = previewText.height - previewTextShort.height + readFull.height
    return guideline.animateTo((guideline.guideBegin - extra).coerceAtLeast(0))
}

fun View.fadeIn() {
    animate().alpha(1f).setDuration(FADE_DURATION).start()
}

fun View.fadeOut() {
    animate().alpha(0f).setDuration(FADE_DURATION).start()
}
