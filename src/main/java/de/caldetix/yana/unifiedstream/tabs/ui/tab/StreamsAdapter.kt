/*
 * Turns the tab list into pager pages. Each TabItemViewModel becomes a MyNewsUnifiedFragment, a
 * MyNewsStreamFragment or a LocalNewsStreamFragment, with arguments built from the model and from
 * the host activity's intent. FragmentStateAdapter uses the item ids to decide whether to keep or
 * recreate page fragments, and containsItem checks against the same ids.
 */
package de.caldetix.yana.unifiedstream.tabs.ui.tab

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.stream.toBundle
import de.caldetix.yana.stream.ui.MyNewsStreamFragment
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.StreamTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.TabItemViewModel

@Suppress("MagicNumber")
class StreamsAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var myNewsFragment: MyNewsUnifiedFragment? = null

    /**
     * Replacing the list refreshes every page at once, because the new list may differ at any
     * position.
     */
    @SuppressLint("NotifyDataSetChanged")
    var items: List<TabItemViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stream tabs are keyed by the hash of their title and local tabs by the hash of their region
     * id. Any other item gets 0.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items[position]) {
            is StreamTabItemViewModel -> item.title.hashCode()
            is LocalNewsTabViewModel -> item.region.id.hashCode()
            else -> 0
        }.toLong()
    }

    /**
     * Recomputes every id on each call, so each check costs one pass over items.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.indices.map { getItemId(it) }.contains(itemId)
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // The when has no else branch, so these three cases must cover every TabItemViewModel
        // subtype.
        val fragment = when (item) {
            is MyNewsTabItemViewModel -> MyNewsUnifiedFragment().also { myNewsFragment = it }
            is StreamTabItemViewModel -> streamFragment(item)
            is LocalNewsTabViewModel -> localNewsFragment(item)
        }
        return fragment
    }

    private fun streamFragment(model: StreamTabItemViewModel): Fragment {
        val fragment = MyNewsStreamFragment()
        val bundle = Bundle().apply {
            // Reads any incoming deep-link payload from the host intent, using the typed
            // getParcelableExtra on Android 13 and later. The result is null when there is no
            // activity, intent or extra.
            val deeplinkPayload = this@StreamsAdapter.fragment.activity?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("stream_data", DeepLinkPayload::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("stream_data") as? DeepLinkPayload
                }
            }
            // Only the edition is taken from the incoming payload. The rest comes from this tab's
            // title and category id.
            putParcelable(
                "stream_data",
                DeepLinkPayload(
                    ExploreStoryModel(
                        "category",
                        model.title,
                        model.category.id,
                        deeplinkPayload?.model?.edition
                    ),
                    null,
                    null
                )
            )
            // The article id goes only to the tab whose category id equals the intent's
            // my_news_content extra.
            if (shouldAddArticleId(model.category.id)) {
                putString("article_id", this@StreamsAdapter.fragment.activity?.intent?.getStringExtra("article_id"))
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    private fun shouldAddArticleId(category: String): Boolean =
        fragment.activity?.intent?.getStringExtra("my_news_content") == category

    private fun localNewsFragment(model: LocalNewsTabViewModel): Fragment {
        val fragment = LocalNewsStreamFragment()
        val bundle =
            if (model.articleId != null) {
                // The model's own articleId takes precedence over the host intent.
                model.region.toBundle(model.articleId!!)
            } else {
                model.region.toBundle(IntentImmutableAndroidUtils.from(this@StreamsAdapter.fragment.activity?.intent))
            }
        fragment.arguments = bundle
        return fragment
    }
}
