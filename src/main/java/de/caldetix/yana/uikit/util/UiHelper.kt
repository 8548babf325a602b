/*
 * Helpers for views and text: bullet cleanup, two nested animation chains built from the fade,
 * scale and pause extensions, a thousand-based suffix number formatter and a view-to-bitmap
 * capture; the count helper formats only positive values and returns null otherwise.
 */
package de.caldetix.yana.uikit.util

import android.graphics.Bitmap
import android.view.View
import de.caldetix.yana.ui.utils.BitmapUtil
import de.caldetix.yana.uikit.extension.fadeIn
import de.caldetix.yana.uikit.extension.fadeOut
import de.caldetix.yana.uikit.extension.hide
import de.caldetix.yana.uikit.extension.pause
import de.caldetix.yana.uikit.extension.scaleIn
import de.caldetix.yana.uikit.extension.scaleOut
import de.caldetix.yana.uikit.extension.scaleTo
import de.caldetix.yana.uikit.extension.show
import java.text.DecimalFormat

/**
 * Keeps at most two decimals, so 1530 becomes 1.53.
 */
private val metricSuffixFormat = DecimalFormat("#.##")
private val metricSuffixes = arrayOf("", "K", "M", "B", "T", "P", "E")

/**
 * Drops one leading dash, then turns each line-starting dash into a blank-line break; "- a\n- b"
 * becomes "a\n\nb".
 */
fun String.getFormattedBullets(): String =
    let { if (it.startsWith("-")) { it.substring(1, it.length).trim() } else { it } }
        .replace("\n- ", "\n\n") // replace bullets + linebreak
        .replace("\n-", "\n") // replace bullets without linebreak

@SuppressWarnings("MagicNumber")
fun View.animateRilFeedBack(anchor: View, onEnd: () -> Unit): View {
    val startTime = 500L
    val interval = 1000L
    this.alpha = 0f
    this.scaleX = .5f
    this.scaleY = .5f
    this.pivotY = this.height / 2f
    this.pivotX = this.width / 2f
    // Centres this view horizontally over the anchor: anchor.x plus half the anchor's width minus
    // half this view's width.
    this.x = anchor.x + anchor.width - (anchor.width / 2) - this.width / 2
    anchor.scaleX = 1f
    anchor.scaleY = 1f
    this.show()
    // Nested callbacks fix the order: appear, hold, fade and shrink out, hide, pulse the anchor to
    // 1.2 and back, then call onEnd.
    pause(startTime) {
        this.fadeIn(500L)
        this.scaleIn(200L)
        pause(interval) {
            this.pivotY = this.height * 1.5f
            this.pivotX = this.width / 2f
            this.fadeOut(200L)
            this.scaleOut(200L) {
                this.hide()
                anchor.scaleTo(1.2f, 1.2f, 100L) { anchor.scaleTo(1f, 1f, 100L) {
                    anchor.scaleX = 1f
                    anchor.scaleY = 1f
                    onEnd()
                } }
            }
        }
    }
    return this
}

@SuppressWarnings("MagicNumber")
fun animateAnchorPulse(anchor: View) {
    val startTime = 500L
    val interval = 1000L
    anchor.scaleX = 1f
    anchor.scaleY = 1f
    pause(startTime) {
        pause(interval) {
            anchor.scaleTo(1.2f, 1.2f, 100L) { anchor.scaleTo(1f, 1f, 100L) {
                anchor.scaleX = 1f
                anchor.scaleY = 1f
            } }
        }
    }
}

@SuppressWarnings("MagicNumber")
fun getMetricSuffix(input: Int): String {
    var number = input.toFloat()
    var index = 0

    // Divides by 1000 until under 1000, counting steps to pick the suffix; 2500000 gives 2.5 and
    // index 2, so "2.5 M".
    while (number / 1000 >= 1) {
        number /= 1000
        index++
    }

    return "${metricSuffixFormat.format(number)} ${metricSuffixes[index]}"
}

@SuppressWarnings("Deprecation")
fun View.getBitmap(): Bitmap =
    BitmapUtil.asBitmap(this, Bitmap.Config.RGB_565)

fun getGamificationCount(input: Int): String? {
    return input.takeIf { it > 0 }
        ?.let { getMetricSuffix(it) }
}
