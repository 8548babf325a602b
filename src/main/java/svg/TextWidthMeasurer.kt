package svg

import sv.TextProcessor

/**
 * Calculates the width of a text chunk by adding the width of each piece
 * to the <var>totalWidth</var> field.
 */
class TextWidthMeasurer(private val renderer: CloseIconCache) : TextProcessor(0) {
    var totalWidth: Float = 0f

    override fun measure(text: String) {
        // Requires a non-null renderer state. Widths are measured with the fill paint only.
        totalWidth += CloseIconCache.measureText(renderer, text, renderer.state!!.fillPaint)
    }
}
