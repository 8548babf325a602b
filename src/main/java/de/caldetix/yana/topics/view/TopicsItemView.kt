/*
 * Inflates a layout holding a RecyclerView and sets it up once as a wrapping flexbox list, with a
 * divider drawable between items and a HomeFollowedTopicsAdapter built from the constructor
 * arguments. Each bind stores the model and submits its followTopics to that adapter. Setup runs
 * at construction, so bind can always rely on the adapter already being in place.
 */
package de.caldetix.yana.topics.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.topics.model.TopicItemViewModel
import de.caldetix.yana.topics.ui.R

/**
 * Shows the followed topics of a [TopicItemViewModel] in a wrapping list.
 */
@SuppressLint("ViewConstructor")
class TopicsItemView(
    context: Context,
    private val resourceProvider: IResourceProvider,
    private val dispatchIntention: (intention: Any) -> Unit,
    @LayoutRes
    private val topicItemViewRes: Int,
    @IdRes
    private val textId: Int,
    @DrawableRes
    private val topicsDividerRes: Int = R.drawable.topics_item_default_divider
) : LinearLayout(context), IBindableView<TopicItemViewModel> {

    /**
     * The model last passed to [bind]
     */
    private lateinit var model: TopicItemViewModel

    /**
     * Inflation must come first, because setupRecyclerView looks up topic_recyclerview, which
     * exists only once the layout is attached to this view.
     */
    init {
        inflate(context, R.layout.topics_recyclerview, this)
        setupRecyclerView()
    }

    /**
     * Shows the followed topics of the given model
     */
    override fun bind(model: TopicItemViewModel) {
        this.model = model

        val frv = findViewById<RecyclerView>(R.id.topic_recyclerview)
        // The cast relies on setupRecyclerView having set this adapter type; any other adapter
        // would make bind throw.
        with(frv.adapter as HomeFollowedTopicsAdapter) {
            submitList(model.followTopics)
        }
    }

    /**
     * Nothing to release here.
     */
    override fun dispose() {
    }

    private fun setupRecyclerView() {
        val frv = findViewById<RecyclerView>(R.id.topic_recyclerview)

        val layoutMan = FlexboxLayoutManager(frv.context).apply {
            // WRAP moves topics onto a new line when a row is full, and FLEX_START keeps items at
            // the start of their line.
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
        frv.layoutManager = layoutMan

        with(FlexboxItemDecoration(frv.context)) {
            // BOTH draws the divider both horizontally and vertically between items.
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(resourceProvider.getDrawable(topicsDividerRes))
            frv.addItemDecoration(this)
        }

        // The callback and the item layout and text ids only pass through to the adapter; this
        // view does not use them itself.
        frv.adapter = HomeFollowedTopicsAdapter(
            dispatchIntention,
            topicItemViewRes,
            textId
        )
    }
}
