/*
 * Adapts the vertical pager to fragments by passing every pager callback to an inner
 * FragmentPagerAdapter. That adapter adds, attaches and saves fragments through the given
 * FragmentManager. The pages list drives both the inner adapter's count and its fragment creation,
 * so the count stays zero until setPages is called.
 */
package de.caldetix.yana.internal.ui.adapters

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.caldetix.yana.recyclerview.VerticalPagerAdapter

/**
 * Vertical version (scroll) fragment pager adapter
 *
 * @param fm FragmentManager instance
 */
class VerticalFragmentPagerAdapter(fm: FragmentManager) : VerticalPagerAdapter() {
    private var pages = emptyList<PageComponent>()
    private val fragmentPagerAdapter = object : FragmentPagerAdapter(fm) {
        // Fragments are built by reflection, so each page class needs a public no-argument
        // constructor. FragmentPagerAdapter only calls this when the manager holds no fragment for
        // that position.
        override fun getItem(i: Int): Fragment = pages[i].classType.newInstance()
        override fun getCount() = pages.size
    }

    override fun getCount() = fragmentPagerAdapter.count

    override fun startUpdate(container: ViewGroup) {
        fragmentPagerAdapter.startUpdate(container)
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        return fragmentPagerAdapter.instantiateItem(container, i)
    }

    override fun destroyItem(container: ViewGroup, i: Int, item: Any) {
        fragmentPagerAdapter.destroyItem(container, i, item)
    }

    override fun setPrimaryItem(container: ViewGroup, i: Int, item: Any) {
        fragmentPagerAdapter.setPrimaryItem(container, i, item)
    }

    override fun finishUpdate(container: ViewGroup) {
        fragmentPagerAdapter.finishUpdate(container)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return fragmentPagerAdapter.isViewFromObject(view, item)
    }

    override fun saveState(): Parcelable? {
        return fragmentPagerAdapter.saveState()
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        fragmentPagerAdapter.restoreState(parcelable, loader)
    }

    fun setPages(pages: List<PageComponent>) {
        this.pages = pages
        notifyDataSetChanged()
    }
}
