package de.caldetix.yana.internal.ui.views.wtk.popup

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Move the text up and keep it towards to the top of the textView.
 */
class PaddingBottomSpan(heightPixels: Int) : MetricAffectingSpan() {
  private val heightPixels: Int = heightPixels

  override fun updateMeasureState(paint: TextPaint) {
    // Subtracting shifts the baseline upward. It is applied in both measure and draw so the
    // measured line height matches where the text is drawn.
    paint.baselineShift -= heightPixels
  }

  override fun updateDrawState(paint: TextPaint) {
    paint.baselineShift -= heightPixels
  }
}
