/*
 * Shows a list of subcategory rows with an enable-all toggle, turns the user's actions into
 * intentions for the MVI base fragment and redraws the screen from each new state. autoInit and
 * resumeIntent send the initial and resume intentions, built from the host activity's intent.
 * render puts the state's items into the adapter, sets the toggle from the state without letting
 * that change fire its listener, and sets the activity title. Row checks, the toggle and onPause
 * each send the adapter's current items. The binding is only set in onCreateView, so render, the
 * setup methods and onPause need the view to exist.
 */
package de.caldetix.yana.profile.ui.interests.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.subcategory.mvi.ChangeSubCategorySelectedIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryEnableAllIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryInitialIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResumeIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryState
import de.caldetix.yana.profile.interests.subcategory.mvi.SetCategoryChangesDoneIntention
import de.caldetix.yana.profile.ui.databinding.ManageSubCategoryFragmentBinding
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.uikit.molecules.MasterLineDividerItemDecoration

class ManageSubCategoryInterestFragment :
    BaseMviFragment<ManageSubCategoryState, ManageSubCategoryResult>() {

    /**
     * Kept as a field so that render can detach this same listener and attach it again.
     */
    private val checkAllListener: (CompoundButton, Boolean) -> Unit = { _, isChecked ->
        dispatchEnableAllIntention(isChecked)
    }

    /**
     * Given to each row view; it sends the toggled model and its new checked value together with
     * the adapter's current item list.
     */
    private val onChecked: (ManageSubCategoryViewModel, Boolean) -> Unit = { viewModel, isChecked ->
        dispatchIntention(
            ChangeSubCategorySelectedIntention(
                viewModel,
                isChecked,
                adapter.items
            )
        )
    }

    /**
     * One adapter per fragment instance, created on first use and reused by every render;
     * setUpRecyclerView registers the row factory on it.
     */
    private val adapter: ViewModelFactoryViewAdapter by lazy {
        ViewModelFactoryViewAdapter()
    }

    private lateinit var binding: ManageSubCategoryFragmentBinding

    /**
     * Called when the fragment should initialize its view
     */
    override fun autoInit() {
        // Built from the host activity's intent; when the fragment has no activity, null is passed
        // on.
        dispatchIntention(
            ManageSubCategoryInitialIntention(
                IntentImmutableAndroidUtils.from(
                    activity?.intent
                )
            )
        )
    }

    /**
     * Called when the fragment should initialize its view intention
     */
    override fun resumeIntent() {
        dispatchIntention(
            ManageSubCategoryResumeIntention(
                IntentImmutableAndroidUtils.from(
                    activity?.intent
                )
            )
        )
    }

    /**
     * Renders the view
     */
    override fun render(viewState: ManageSubCategoryState) {
        viewState.items(viewState) {
            adapter.setItems(it)

            // Attaches the adapter only once, so later renders just replace its items.
            if (binding.subCategories.adapter == null) {
                binding.subCategories.adapter = adapter
            }

            // Runs on every items render; each call replaces the listener set before.
            binding.toggleEnableAll.setOnCheckedChangeListener(checkAllListener)

            with(binding.toggleEnableAllContainer) {
                setOnClickListener {
                    // Flipping the switch here fires checkAllListener, which dispatches the
                    // enable-all intention.
                    binding.toggleEnableAll.isChecked = !binding.toggleEnableAll.isChecked
                }
            }
        }

        viewState.isAllEnabled(viewState) {
            // Detaching the listener first keeps this change, made from state, from dispatching a
            // new enable-all intention.
            binding.toggleEnableAll.setOnCheckedChangeListener(null)
            binding.toggleEnableAll.isChecked = it
            // Skips the switch animation, so the value from state shows at once.
            binding.toggleEnableAll.jumpDrawablesToCurrentState()
            binding.toggleEnableAll.setOnCheckedChangeListener(checkAllListener)
        }
        // The title from state goes to the host activity; it is skipped while the fragment is
        // detached.
        viewState.title(viewState) {
            activity?.also { a ->
                a.title = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any access before this assignment throws.
        binding = ManageSubCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setUpRecyclerView()
    }

    private fun setupToolbar() {
        activity.also {
            // The cast smart-casts the activity, so the binding's toolbar can become its action
            // bar with an up arrow.
            it as AppCompatActivity
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun dispatchEnableAllIntention(isChecked: Boolean) {
        dispatchIntention(ManageSubCategoryEnableAllIntention(isChecked, adapter.items))
    }

    override fun onPause() {
        super.onPause()
        // On each pause, sends the adapter's items, the toggle's checked state and the activity
        // intent.
        dispatcher.dispatchIntention(
            SetCategoryChangesDoneIntention(
                adapter.items,
                binding.toggleEnableAll.isChecked,
                IntentImmutableAndroidUtils.from(activity?.intent)
            )
        )
    }

    private fun setUpRecyclerView() {
        binding.subCategories.addItemDecoration(
            MasterLineDividerItemDecoration(
                binding.subCategories.context
            )
        )

        with(adapter) {
            // The row factory needs the activity as its context; with no activity, no factory is
            // registered.
            activity?.also { activity ->
                // Registers the view factory only once per view model type
                if (!viewTypes.containsKey(ManageSubCategoryViewModel::class.java)) {
                    viewFactories.add {
                        ManageSubCategoryView(
                            activity,
                            onChecked = onChecked
                        )
                    }
                    // The new type id is the map size before the insert, for example 0 on an empty
                    // map. This matches the index of the factory just appended while both
                    // collections grow together.
                    viewTypes[ManageSubCategoryViewModel::class.java] = viewTypes.size
                }
            }
        }
    }
}
