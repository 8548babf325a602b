/*
 * Shows interest categories in a list driven by InterestsState. The view is inflated through
 * binding, and the toolbar, list and adapter factory are set up once the view exists. Each render
 * feeds items into the adapter, attaches the adapter after the first items arrive, and finishes
 * the host activity on navigateBack. The initial and resume intentions are dispatched from
 * autoInit and resumeIntent.
 */
package de.caldetix.yana.profile.ui.interests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.interests.mvi.InterestsInitialIntention
import de.caldetix.yana.profile.interests.mvi.InterestsResult
import de.caldetix.yana.profile.interests.mvi.InterestsResumeIntention
import de.caldetix.yana.profile.interests.mvi.InterestsState
import de.caldetix.yana.profile.ui.databinding.InterestsFragmentBinding
import de.caldetix.yana.profile.ui.interests.util.UI
import de.caldetix.yana.profile.ui.interests.view.CategoryItemView
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.uikit.molecules.MasterLineDividerItemDecoration

class InterestsFragment : BaseMviFragment<InterestsState, InterestsResult>() {

    private lateinit var binding: InterestsFragmentBinding
    private val adapter: ViewModelFactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    /**
     * Lazy and built with requireContext, so a first access before the fragment is attached
     * throws.
     */
    internal val ui: UI by lazy { UI(requireContext()) }

    private fun setupAdapter(context: Context) {
        with(adapter) {
            // Register the category item view factory only once
            if (!viewTypes.containsKey(CategoryItemViewModel::class.java)) {
                viewFactories.add { CategoryItemView(context, ui, dispatchIntention) }
                // The new type id is the map size before insertion, for example 0 for an empty
                // map, which matches the factory's index while both collections grow together. The
                // guard stops a recreated view from adding a second factory to the same lazy
                // adapter.
                viewTypes[CategoryItemViewModel::class.java] = viewTypes.size
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = InterestsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initRecyclerView()
        // With no activity attached, no factory is registered.
        activity?.let { setupAdapter(it) }
    }

    private fun initRecyclerView() = binding.interestsCategories.apply {
        setHasFixedSize(true)
        // Turning off change animations stops changed items from animating when setItems updates
        // them.
        itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        addItemDecoration(MasterLineDividerItemDecoration(context))
    }

    override fun render(viewState: InterestsState) {
        viewState.items.invoke(viewState) {
            adapter.setItems(it)
            // A recreated view starts with a list that has no adapter, so the adapter is attached
            // again on the next render that has items.
            if (binding.interestsCategories.adapter == null) {
                binding.interestsCategories.adapter = adapter
            }
        }
        viewState.navigateBack.invoke(viewState) {
            activity?.finish()
        }
    }

    override fun autoInit() {
        dispatchIntention(InterestsInitialIntention)
    }

    override fun resumeIntent() {
        dispatchIntention(InterestsResumeIntention)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
