/*
 * Home item view that shows a header and a wrapping grid of followed topics, turning taps into
 * MainFollowedTopicClickIntention values passed to dispatchIntention. Construction inflates the
 * layout, sets the header and builds the RecyclerView with its adapter. After that, bind only
 * submits the model's topic list to that adapter, so setup must finish before any bind.
 */
package de.caldetix.yana.home.ui.views.topics

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.text.HtmlCompat
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.MainFollowedTopicClickIntention
import de.caldetix.yana.home.mvi.viewmodel.MainFollowTopicsItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.recyclerview.IBindableView

/**
 * The view is only built in code with extra arguments, so the lint check for XML constructors is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class MainFollowedTopicsItemView(
        context: Context,
        private val resourceProvider: IResourceProvider,
        private val dispatchIntention: (Any) -> Unit) : LinearLayout(context),
        IBindableView<MainFollowTopicsItemViewModel> {

    init {
        inflate(context, R.layout.main_followed_topics_item_view, this)
        orientation = VERTICAL
        // The resource is parsed as legacy HTML, so its markup is shown as styled text.
        findViewById<TypefaceTextView>(R.id.my_interests_header).text = HtmlCompat.fromHtml(
                resourceProvider.getString(R.string.my_interests_header), HtmlCompat.FROM_HTML_MODE_LEGACY)

        setupRecyclerView()
    }

    override fun bind(model: MainFollowTopicsItemViewModel) {
        // The cast holds because setupRecyclerView, called from init, installs this adapter.
        with(findViewById<RecyclerView>(R.id.topic_recyclerview)) {
            (adapter as HomeFollowedTopicsAdapter).submitList(model.followTopics)
        }
    }

    private fun setupRecyclerView() {
        with(findViewById<RecyclerView>(R.id.topic_recyclerview)) {
            val flexBoxLayoutManager = FlexboxLayoutManager(context)
            // Topics flow onto new lines, and items on each line align to its start.
            flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
            flexBoxLayoutManager.alignItems = AlignItems.FLEX_START
            layoutManager = flexBoxLayoutManager

            val divider = FlexboxItemDecoration(context)
            // BOTH draws the divider drawable between items horizontally and vertically.
            divider.setOrientation(FlexboxItemDecoration.BOTH)
            divider.setDrawable(resourceProvider.getDrawable(R.drawable.home_followed_topics_item_divider))
            addItemDecoration(divider)

            adapter = HomeFollowedTopicsAdapter {
                dispatchIntention(MainFollowedTopicClickIntention(it))
            }
        }
    }

    override fun dispose() {
    }
}
