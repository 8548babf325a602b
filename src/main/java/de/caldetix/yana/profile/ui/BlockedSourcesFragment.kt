/*
 * Shows the list of blocked sources and offers an unblock action as an MVI fragment: user actions
 * and lifecycle hooks become intentions, and each new state comes back through render.
 * onCreateView inflates the binding, which every later step depends on. onViewCreated then sets up
 * the toolbar, the list styling, the adapter's view factory and the empty-state placeholder. Each
 * render switches between the placeholder and the list, hands the items to the adapter, and
 * recomputes whether the unblock menu item is visible.
 */
package de.caldetix.yana.profile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesInitialIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesPauseIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResumeIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesSaveIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesState
import de.caldetix.yana.profile.bs.viewmodel.BlockedItemViewModel
import de.caldetix.yana.profile.ui.databinding.BlockedSourcesFragmentBinding
import de.caldetix.yana.profile.ui.view.BlockedItemView
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.molecules.MasterLineDividerItemDecoration
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView
import de.caldetix.yana.uikit.styles.IconStyle
import javax.inject.Inject

class BlockedSourcesFragment : BaseMviFragment<BlockedSourcesState, BlockedSourcesResult>() {
    @Inject
    lateinit var resourceProvider: IResourceProvider

    private lateinit var binding: BlockedSourcesFragmentBinding
    /**
     * Read by onPrepareOptionsMenu. It starts false, so the unblock item stays hidden until a
     * render sees a non-empty selection.
     */
    private var saveEnabled = false

    private val adapter by lazy { FactoryViewAdapter() }

    private fun setupAdapter(context: Context) {
        with(adapter) {
            // This guard stops a recreated view from registering a second factory for the same
            // model class. The type index is the map size before insertion, so an empty map gives
            // type 0.
            if (!viewTypes.containsKey(BlockedItemViewModel::class.java)) {
                viewFactories.add { BlockedItemView(context, dispatchIntention) }
                viewTypes[BlockedItemViewModel::class.java] = viewTypes.size
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BlockedSourcesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initRecyclerView()
        // setupAdapter needs a Context, so no factory is registered while the fragment has no
        // activity.
        activity?.let { setupAdapter(it) }

        with(binding.blockedSourcesEmptyItem) {
            bind(
                iconId = DrawableId(R.drawable.blocked_source_empty),
                iconStyle = IconStyle.BIG,
                title = StringId(R.string.settings_no_blacklisted_sources)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.unblock_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The safe call does nothing if the inflated menu lacks this item.
        menu.findItem(R.id.unblock_menu_item)?.apply {
            isVisible = saveEnabled
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.unblock_menu_item -> {
                dispatchIntention(BlockedSourcesSaveIntention)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun initRecyclerView() = with(binding.blockedItems) {
        // With change animations off, items that are re-bound in place are redrawn without a
        // cross-fade.
        itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        addItemDecoration(MasterLineDividerItemDecoration(context))
    }

    override fun render(viewState: BlockedSourcesState) {
        with(viewState) {
        items(viewState) { sources ->
            this@BlockedSourcesFragment.apply {
                renderSources(sources)
                // The unblock action is only offered while something is selected
                saveEnabled = selections.isNotEmpty()
                // This makes the system call onPrepareOptionsMenu again, so the new saveEnabled
                // takes effect.
                activity?.invalidateOptionsMenu()
            }
        }
        }
    }

    override fun autoInit() = dispatchIntention(BlockedSourcesInitialIntention)

    override fun resumeIntent() =
        dispatchIntention(BlockedSourcesResumeIntention(
                IntentImmutableAndroidUtils.from(activity?.intent)))

    override fun pauseIntent() = dispatchIntention(BlockedSourcesPauseIntention)

    private fun renderSources(it: List<BlockedItemViewModel>) {
        binding.blockedSourcesEmpty.show(it.isEmpty())
        binding.blockedSources.show(it.isNotEmpty())
        adapter.setItems(it)
        // The adapter is attached on the first render, after its items are set. Later renders only
        // replace the items.
        if (binding.blockedItems.adapter == null) binding.blockedItems.adapter = adapter
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            // This resolves to the fragment's own method, not the activity's, so
            // onCreateOptionsMenu gets called.
            setHasOptionsMenu(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
