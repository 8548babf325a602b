/*
 * Shows explore story labels whose data is held by a SimpleAdapterInteractor. updateItems replaces
 * that data and redraws the whole list. Binding gives each row's label and background transition
 * names that include the position, and a click hands both views and the model to the stored click
 * action. The label colour depends on the model's type, and stable item ids come from the model's
 * hash.
 */
package de.caldetix.yana.internal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.SimpleAdapterInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.lookandfeel.TypefaceTextView
import javax.inject.Inject

/**
 * An adapter for explore stories
 *
 */
class ExploreStoryAdapter @Inject constructor(
    private val interactor: SimpleAdapterInteractor<ExploreStoryModel>,
    private val context: IWrapper<Context>)
    : RecyclerView.Adapter<ExploreStoryAdapter.ExploreStoryViewHolder>() {

    /**
     * Null until withClickListener is called; clicks before that do nothing.
     */
    private var clickAction: ((
        background: View,
        label: TextView,
        model: ExploreStoryModel) -> Unit)? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Sets what should happen on click events.
     *
     * @param action A click action that should be invoked on click events
     */
    fun withClickListener(action: (
        background: View,
        label: TextView,
        model: ExploreStoryModel) -> Unit) {
        clickAction = action
    }

    /**
     * Updates the data that's backing the adapter.
     *
     * @param items The data.
     */
    fun updateItems(items: Collection<ExploreStoryModel>) {
        interactor.update(items)
        // Redraws every row with no diff, since the old items are already replaced when this runs.
        notifyDataSetChanged()
    }

    /**
     * Creates a new view holder for an explore story item.
     *
     * @param parent The container for the new item.
     * @param viewType The view type of the new view.
     *
     * @return the new view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreStoryViewHolder =

        LayoutInflater
            .from(context.provide())
            .inflate(R.layout.my_news_deepdive_explore_story_item, parent, false)
            .run(::ExploreStoryViewHolder)

    override fun onBindViewHolder(holder: ExploreStoryViewHolder, position: Int) {
        holder.itemView.run {
            // A position with no item leaves the recycled row as it was.
            interactor.getItem(position).ifSome { item ->
                ViewCompat.setTransitionName(
                    findViewById<TypefaceTextView>(R.id.exploreStoryLabel),
                    item.text + "label" + position
                )

                ViewCompat.setTransitionName(
                    findViewById<View>(R.id.labelBackground),
                    item.text + "background" + position
                )

                // The listener reads clickAction when the click happens, so an action set after
                // binding is still used.
                findViewById<View>(R.id.labelBackground).setOnClickListener {
                    clickAction?.invoke(
                        findViewById(R.id.labelBackground),
                        findViewById<TypefaceTextView>(R.id.exploreStoryLabel),
                        item
                    )
                }

                findViewById<TypefaceTextView>(R.id.exploreStoryLabel)
                    .setTextColor(ContextCompat.getColor(context, getTextColor(item)))
                findViewById<TypefaceTextView>(R.id.exploreStoryLabel).text = item.text
            }
        }
    }

    override fun getItemCount(): Int =
            interactor.count

    /**
     * The id is the model's hash; a position with no item gets 0.
     */
    override fun getItemId(position: Int): Long =
            interactor.getItem(position)
                    .map { it.hashCode().toLong() }
                    .orDefault { 0L }

    /**
     * The type "publisher" gets the secondary colour, and every other type gets black.
     */
    internal fun getTextColor(model: ExploreStoryModel): Int =
        when(model.type) {
            "publisher" -> R.color.upday_secondary
            else -> R.color.black
        }

    /**
     * A plain holder; binding looks up the label and background views by id each time.
     */
    class ExploreStoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
