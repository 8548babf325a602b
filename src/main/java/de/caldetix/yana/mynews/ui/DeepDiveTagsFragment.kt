/*
 * Shows the tags of one article as a clickable list in a full-screen dialog and passes tag clicks
 * on through a dispatcher function. createInstance must build the fragment: it puts the tags and
 * article into the arguments bundle and keeps the dispatcher only in a field. onViewCreated reads
 * both back and builds the adapter.
 */
package de.caldetix.yana.mynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerDialogFragment
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mynews.mvi.DeepDiveDialogState
import de.caldetix.yana.mynews.ui.databinding.DialogDeepDiveBinding

class DeepDiveTagsFragment : DaggerDialogFragment() {

    private lateinit var binding : DialogDeepDiveBinding
    private lateinit var dispatcher: (Any) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        DialogDeepDiveBinding.inflate(inflater, container, false)
            .apply { binding = this }.root

    override fun getTheme() = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(this.binding) {
            dismiss.setOnClickListener {
                dismiss()
            }

            // The dispatcher is not in the bundle, so a fragment the system rebuilds from saved
            // state lacks it; closing here avoids reading the unset lateinit field, which would
            // throw.
            if (!this@DeepDiveTagsFragment::dispatcher.isInitialized) {
                dismiss()
                return
            }
            // If either the tags or the article argument is missing, no adapter is set and the
            // list stays empty.
            tags()?.let {
                val article = article()
                if (article != null) {
                    this.list.adapter = DeepDiveTagsAdapter(dispatcher, article, it)
                }
            }
        }
    }

    private fun tags(): List<ExploreStoryModel>? =
        this.arguments?.getParcelableArrayList(NER_TAGS)

    private fun article(): Article? =
        this.arguments?.getParcelable(ARTICLE)

    companion object {

        private const val NER_TAGS = "NerTags"
        private const val ARTICLE = "Article"

        fun createInstance(
            deepDiveDialogState: DeepDiveDialogState,
            dispatchIntention: (Any) -> Unit) =

            DeepDiveTagsFragment().apply {
                val bundle = Bundle()
                // The tags are copied into an ArrayList because the bundle call requires one.
                bundle.putParcelableArrayList(
                    NER_TAGS,
                    arrayListOf(*deepDiveDialogState.exploreStoryModel.toTypedArray())
                )
                bundle.putParcelable(
                    ARTICLE,
                    deepDiveDialogState.article
                )

                this.arguments = bundle
                this.dispatcher = dispatchIntention
            }
    }
}
