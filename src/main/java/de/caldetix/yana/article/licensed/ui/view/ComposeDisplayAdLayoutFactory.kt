package de.caldetix.yana.article.licensed.ui.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Factory to create a [FrameLayout] with
 * [FrameLayout.LayoutParams.MATCH_PARENT] in horizontal and vertical direction.
 */
internal object ComposeDisplayAdLayoutFactory : Function1<Context, FrameLayout> {
    /**
     * A Function1 object, so it can be passed wherever a (Context) -> FrameLayout is expected.
     * Each call builds a new layout that fills its parent.
     */
    override fun invoke(context: Context): FrameLayout = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }
}
