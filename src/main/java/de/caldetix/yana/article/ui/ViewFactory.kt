package de.caldetix.yana.article.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.caldetix.yana.article.ui.view.AdDisplayView
import de.caldetix.yana.article.ui.view.AdDisplayViewFactory
import de.caldetix.yana.article.ui.view.AdView
import de.caldetix.yana.article.ui.view.AdViewFactory
import javax.inject.Inject

/**
 * Creates the ad views of the article screens during layout inflation, since they need
 * injected dependencies; returns null for every other view name.
 */
class ViewFactory @Inject constructor(
    private val adViewFactory: AdViewFactory,
    private val adDisplayViewFactory: AdDisplayViewFactory
) {

    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        when (name) {
            AdView::class.java.name -> adViewFactory.createView(context, attrs)
            AdDisplayView::class.java.name -> adDisplayViewFactory.createView(context, attrs)
            else -> null
        }
}
