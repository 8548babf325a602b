/*
 * A CardView for news content that animateZoom can pulse. Reading either of its view properties
 * throws NullPointerException, so callers must not access them.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context

import androidx.cardview.widget.CardView

import de.caldetix.yana.uikit.molecules.ImageLabelView
import de.caldetix.yana.uikit.molecules.MyNewsItemBottomView

/**
 * Implements a CardView containing news information
 */
class ArticleCardView(context: Context) : CardView(context) {
    val imageLabelView: ImageLabelView?
        get() {
            throw NullPointerException()
        }

    private val bottomView: MyNewsItemBottomView?
        private get() {
            throw NullPointerException()
        }
}
