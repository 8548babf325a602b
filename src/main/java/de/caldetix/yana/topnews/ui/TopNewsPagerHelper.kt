/*
 * Connects a ViewPager2 to the top-news effects and page tracking. Construction installs an
 * EffectPageTransformer, onPageSelected reports each change of selection with the previous
 * position, and view returns the item view at an adapter position.
 */
package de.caldetix.yana.topnews.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import de.caldetix.yana.uikit.extension.count
import de.caldetix.yana.uikit.extension.recyclerView

class TopNewsPagerHelper(private val pager: ViewPager2) {

    /**
     * Last selected position, which starts at -1, so the first callback receives -1 as the
     * recycled page.
     */
    private var page: Int = -1

    private val recycler: RecyclerView by lazy { pager.recyclerView }

    init {
        pager.setPageTransformer(EffectPageTransformer(pager))
    }

    fun onPageSelected(onPage: (page: Int, recycledPage: Int) -> Unit) =
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (page != position) {
                    val recycledPage = page
                    page = position
                    onPage.invoke(position, recycledPage)
                }
            }
        })

    fun view(index: Int) =
        if (index < 0 || index >= pager.count) null else {
            // findViewHolderForAdapterPosition returns null when that position has no laid-out
            // holder, so an in-range index can still give null.
            recycler.findViewHolderForAdapterPosition(index)?.itemView
        }

}
