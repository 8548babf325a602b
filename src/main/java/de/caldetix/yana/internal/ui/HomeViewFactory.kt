/*
 * Acts as a layout-inflater hook that builds four custom view classes through injected factories.
 * It matches the tag name in the layout against each class's fully qualified name. Both
 * onCreateView overloads hold the same mapping. Any other name gets null, which hands creation
 * back to the inflater.
 */
package de.caldetix.yana.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import de.caldetix.yana.internal.ui.topnews.BottomAdArticleItemView
import de.caldetix.yana.internal.ui.topnews.BottomAdArticleItemViewFactory
import de.caldetix.yana.internal.ui.views.HomeVerticalViewPager
import de.caldetix.yana.internal.ui.views.HomeVerticalViewPagerViewFactory
import de.caldetix.yana.internal.updudle.UpdudleFlipperView
import de.caldetix.yana.internal.updudle.UpdudleFlipperViewFactory
import de.caldetix.yana.internal.updudle.UpdudleView
import de.caldetix.yana.internal.updudle.UpdudleViewFactory
import javax.inject.Inject

internal class HomeViewFactory @Inject constructor(
        private val adViewFactory: BottomAdArticleItemViewFactory,
        private val homeViewPagerFactory: HomeVerticalViewPagerViewFactory,
        private val updudleViewFactory: UpdudleViewFactory,
        private val updudleFlipperViewFactory: UpdudleFlipperViewFactory) : LayoutInflater.Factory2 {

    /**
     * The parent is ignored. Because matching uses full class names, a layout must write these
     * views with their package-qualified tag, or the name falls through to null.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? = when (name) {
        BottomAdArticleItemView::class.java.name -> adViewFactory.createView(context, attrs)
        HomeVerticalViewPager::class.java.name -> homeViewPagerFactory.createView(context, attrs)
        UpdudleView::class.java.name -> updudleViewFactory.createView(context, attrs)
        UpdudleFlipperView::class.java.name -> updudleFlipperViewFactory.createView(context, attrs)
        else -> null
    }

    /**
     * This overload has no parent. Its branches must stay in step with the one above, or a view
     * would be built differently depending on which overload the inflater calls.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = when (name) {
        BottomAdArticleItemView::class.java.name -> adViewFactory.createView(context, attrs)
        HomeVerticalViewPager::class.java.name -> homeViewPagerFactory.createView(context, attrs)
        UpdudleView::class.java.name -> updudleViewFactory.createView(context, attrs)
        UpdudleFlipperView::class.java.name -> updudleFlipperViewFactory.createView(context, attrs)
        else -> null
    }
}
