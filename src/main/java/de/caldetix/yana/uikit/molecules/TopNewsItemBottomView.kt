/*
 * Hosts the top-news footer composable inside a classic Android View, so it can be used in XML
 * layouts or view code. Properties set on the view feed the composable, which is drawn inside the
 * app theme.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import de.caldetix.yana.uikit.theme.UpdayTheme

class TopNewsItemBottomView : AbstractComposeView {
    /**
     * Each property is Compose state, so assigning it from view code recomposes Content with the
     * new value.
     */
    var title: String by mutableStateOf("")
    var subtitle: String by mutableStateOf("")
    var shareCount: String? by mutableStateOf(null)
    var onShareClick: (() -> Unit)? by mutableStateOf(null)
    var onMoreClick: (() -> Unit)? by mutableStateOf(null)

    /**
     * This two-argument form is the one used for XML inflation, and it passes a default style of
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    @Composable
    override fun Content() {
        UpdayTheme {
            // Draws the footer composable with the current property values.
            TopNewsItemBottomViewV2(
                title,
                subtitle,
                shareCount,
                onShareClick,
                onMoreClick,
            )
        }
    }
}
