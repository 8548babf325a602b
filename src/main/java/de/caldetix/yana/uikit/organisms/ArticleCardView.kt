package de.caldetix.yana.uikit.organisms

import androidx.cardview.widget.CardView

import de.caldetix.yana.uikit.molecules.ImageLabelView
import de.caldetix.yana.uikit.molecules.MyNewsItemBottomView

/**
 * Implements a CardView containing news information
 */
class ArticleCardView protected constructor() : CardView(null) {
    val imageLabelView: ImageLabelView?
        get() {
            throw NullPointerException()
        }

    private val bottomView: MyNewsItemBottomView?
        private get() {
            throw NullPointerException()
        }
}
