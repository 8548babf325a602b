/*
 * Dot image for a page indicator that retints itself whenever its select flag is assigned.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.caldetix.yana.uikit.extension.tint
import kotlin.properties.Delegates

class PageIndicatorDotView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    var onColor = Color.WHITE
    var offColor: Int = Color.WHITE

    /**
     * Each assignment tints with onColor when true and offColor when false; changing either color
     * alone does not retint the dot.
     */
    var select by Delegates.observable(false) { _, _, new ->
        if (new) tint(onColor) else tint(offColor)
    }
}
