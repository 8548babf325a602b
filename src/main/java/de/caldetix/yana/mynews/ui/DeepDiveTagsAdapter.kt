package de.caldetix.yana.mynews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mynews.mvi.DeepDiveItemClickedIntention
import de.caldetix.yana.mynews.ui.databinding.ItemDeepDiveBinding

/**
 * The `RecyclerView.Adapter` to display the clickable tags in the DeepDive UI.
 *
 * @param dispatchIntention the function to dispatch the intention
 * @param article the article the tags belong to
 * @param tags the assigned tags
 */
class DeepDiveTagsAdapter(
    private val dispatchIntention: (Any) -> Unit,
    private val article: Article,
    private val tags: List<ExploreStoryModel>) : RecyclerView.Adapter<DeepDiveTagsAdapter.ViewHolder>() {

    /**
     * The row is inflated without attaching to the parent, because RecyclerView adds holder views
     * to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemDeepDiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The tag list is fixed at construction, so an empty list shows no rows.
     */
    override fun getItemCount() = tags.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(tags[position])

    inner class ViewHolder(private val binding: ItemDeepDiveBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(exploreStory: ExploreStoryModel) {
            with(binding) {
                exploreStoryLabel.text = exploreStory.text
                // The listener is replaced on every bind, so a recycled row dispatches the tag it
                // currently shows.
                root.setOnClickListener {
                    dispatchIntention(DeepDiveItemClickedIntention(exploreStory, article))
                }
            }
        }
    }
}
