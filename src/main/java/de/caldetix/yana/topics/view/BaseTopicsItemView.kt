/*
 * Inflates a layout holding a RecyclerView into this LinearLayout and wires that list to a
 * HomeFollowedTopicsAdapter, which is built from the constructor's click callback, item layout and
 * text id. Subclasses only choose the RecyclerView's attributes, through
 * setupRecyclerViewAttributes. Binding a TopicItemViewModel passes its topic list to the adapter.
 */
package de.caldetix.yana.topics.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.topics.model.TopicItemViewModel
import de.caldetix.yana.topics.ui.R


@SuppressLint("ViewConstructor")
abstract class BaseTopicsItemView(
    context: Context,
    val resourceProvider: IResourceProvider,
    val dispatchIntention : (Any) -> Unit,
    val topicItemViewRes : Int,
    val textId : Int
) : LinearLayout(context),
        IBindableView<TopicItemViewModel> {

    init {
        // Inflation has to come first, because setupRecyclerView finds the RecyclerView by id
        // inside this view.
        View.inflate(context, R.layout.topics_recyclerview, this)
        setupRecyclerView()
    }

    override fun dispose() = Unit

    override fun bind(model: TopicItemViewModel) {
        (topic_recyclerview.adapter as HomeFollowedTopicsAdapter).submitList(model.followTopics)
    }

    private fun setupRecyclerView() {
        setupRecyclerViewAttributes(topic_recyclerview)
        topic_recyclerview.adapter = HomeFollowedTopicsAdapter(dispatchIntention,topicItemViewRes,textId)
    }

    abstract fun setupRecyclerViewAttributes(recyclerView: RecyclerView)

}

private val BaseTopicsItemView.topic_recyclerview: RecyclerView get() = findViewById(R.id.topic_recyclerview)
