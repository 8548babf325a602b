package de.caldetix.yana.internal.ui.views.wtk.popup

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView

/**
 * Presents a popup for an [Article] shown in a [MyNewsDeepDiveArticleView].
 */
interface IInterestingPopupPresenter {
    /**
     * Implementations decide how the popup for article appears in view.
     */
    fun presentPopup(
            view: MyNewsDeepDiveArticleView,
            article: Article
    )
}
