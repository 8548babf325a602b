/*
 * Supplies the pager's pages: a MyNewsUnifiedFragment for the My News item and an
 * argument-configured MyNewsStreamFragment for each stream item. Replacing items triggers a full
 * refresh. Stable item ids then let FragmentStateAdapter keep or discard existing page fragments.
 */
package de.caldetix.yana.unified_stream.ui.tab

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.stream.StreamActivityPayload
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.stream.ui.MyNewsStreamFragment
import de.caldetix.yana.unified_stream.tab.MyNewsTabItemViewModel
import de.caldetix.yana.unified_stream.tab.StreamTabItemViewModel
import de.caldetix.yana.unified_stream.tab.TabItemViewModel

internal class StreamsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Holds the most recently created My News page. It is assigned in createFragment and never
     * cleared here.
     */
    var myNewsFragment: MyNewsUnifiedFragment? = null

    var items: List<TabItemViewModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Any new list refreshes every page, without diffing.
            field = value
            notifyDataSetChanged()
        }

    // The My News tab has a fixed id, stream tabs are identified by their title
    override fun getItemId(position: Int): Long = when (val item = items[position]) {
        is MyNewsTabItemViewModel -> MY_NEWS_TAG_ID_VALUE
        is StreamTabItemViewModel -> item.title.hashCode().toLong()
    }

    /**
     * Needed because getItemId is overridden: FragmentStateAdapter uses it to decide whether a
     * kept fragment still has an item. It recomputes every id on each call.
     */
    override fun containsItem(itemId: Long): Boolean =
        items.indices.map { getItemId(it) }.contains(itemId)

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int) = when (val item = items[position]) {
        is MyNewsTabItemViewModel -> MyNewsUnifiedFragment().also {
            myNewsFragment = it
        }
        is StreamTabItemViewModel -> streamFragment(item)
    }

    /**
     * The stream page gets its data only through arguments: a story built from the literal
     * "category", the tab title and the category id, wrapped in a payload with two nulls under the
     * "stream_data" key.
     */
    private fun streamFragment(item: StreamTabItemViewModel): Fragment = MyNewsStreamFragment()
        .apply {
            arguments = Bundle().apply {
                val story = ExploreStoryModel(
                    "category",
                    item.title,
                    item.category.id
                )
                val payload = StreamActivityPayload(
                    story,
                    null,
                    null
                )
                putParcelable("stream_data", payload)
            }
        }

    companion object {
        const val MY_NEWS_TAG_ID_VALUE = 0L
    }
}
