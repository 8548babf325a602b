/*
 * Region picker whose marked region lives in selected. Row taps and render set it, and confirm
 * sends it in LocalNewsProfileChosenIntention. Confirm does nothing while no region is marked. The
 * toolbar is used only when the host is RegionActivity. autoInit first sends whether the host is
 * RegionActivity, then the initial intention.
 */
package de.caldetix.yana.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileChosenIntention
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileInitialIntention
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileScreenIntention
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileState
import de.caldetix.yana.profile.local.viewmodel.LocalItemViewModel
import de.caldetix.yana.profile.ui.databinding.LocalnewsProfileFragmentBinding
import de.caldetix.yana.profile.ui.view.LocalNewsProfileTextItem
import de.caldetix.yana.recyclerview.FactoryViewAdapter

/**
 * The region picker: in RegionActivity (from the profile) and in the Local tab before a region
 * is chosen. A tap marks a region; confirm saves it.
 */
class LocalNewsProfileFragment : BaseMviFragment<LocalNewsProfileState, LocalNewsProfileResult>() {

    private lateinit var binding: LocalnewsProfileFragmentBinding
    /**
     * Once set, whether by a tap or by render, later states do not replace it.
     */
    private var selected: Region? = null

    private val adapter by lazy { FactoryViewAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalnewsProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(adapter) {
            if (!viewTypes.containsKey(LocalItemViewModel::class.java)) {
                // Each row gets select as its tap callback, so a tap on one row updates all
                // attached rows.
                viewFactories.add { LocalNewsProfileTextItem(view.context, ::select) }
                viewTypes[LocalItemViewModel::class.java] = viewTypes.size
            }
        }
        binding.regions.adapter = adapter
        // The Region screen shows its title and up button in this toolbar; the Local tab has a toolbar of its own.
        val host = activity
        if (host is RegionActivity) {
            host.setSupportActionBar(binding.toolbar)
            host.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            binding.toolbar.visibility = View.GONE
        }
        binding.confirm.setOnClickListener { selected?.let { dispatchIntention(LocalNewsProfileChosenIntention(it)) } }
    }

    private fun select(region: Region) {
        selected = region
        // Only children attached to the RecyclerView are walked. Rows bound later are not reached
        // by this loop.
        for (i in 0 until binding.regions.childCount) {
            (binding.regions.getChildAt(i) as? LocalNewsProfileTextItem)?.select(region)
        }
    }

    override fun render(viewState: LocalNewsProfileState) {
        viewState.regions.get()?.let { regions ->
            selected = selected ?: regions.firstOrNull { it.selected }?.region
            adapter.setItems(regions)
        }
    }

    override fun autoInit() {
        // Dispatched before LocalNewsProfileInitialIntention, so the screen kind is already sent
        // when loading starts.
        dispatcher.dispatchIntention(LocalNewsProfileScreenIntention(activity is RegionActivity))
        dispatcher.dispatchIntention(LocalNewsProfileInitialIntention)
    }
}
