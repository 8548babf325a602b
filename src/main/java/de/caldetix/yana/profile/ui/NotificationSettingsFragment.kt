/*
 * Hosts the notification settings list as an MVI fragment. It inflates its view binding, then
 * configures the RecyclerView, registers the row view factory on the adapter and sets up the
 * toolbar. State comes back through render, which pushes the items into the adapter. autoInit asks
 * for the first state by dispatching the initial intention. The binding must be inflated in
 * onCreateView before any later step touches it.
 */
package de.caldetix.yana.profile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.notification.mvi.NotificationInitialIntention
import de.caldetix.yana.profile.notification.mvi.NotificationResult
import de.caldetix.yana.profile.notification.mvi.NotificationState
import de.caldetix.yana.profile.notification.viewmodel.NotificationItemViewModel
import de.caldetix.yana.profile.ui.databinding.NotificationSettingsFragmentBinding
import de.caldetix.yana.profile.ui.view.NotificationItemView
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.uikit.molecules.MasterLineDividerItemDecoration

class NotificationSettingsFragment :
    BaseMviFragment<NotificationState, NotificationResult>() {

    private lateinit var binding: NotificationSettingsFragmentBinding

    /**
     * Created lazily once per fragment instance, so it outlives a recreated view and keeps the
     * factories already registered on it.
     */
    private val adapter by lazy { ViewModelFactoryViewAdapter() }

    private fun setupAdapter(context: Context) {
        // Each row view gets the fragment's dispatchIntention, so switch changes travel back into
        // the MVI loop.
        val factory: () -> IBindableView<NotificationItemViewModel> = {
            NotificationItemView(context = context, dispatchIntention = dispatchIntention)
        }
        // Register the view factory only once per view model type
        if (!adapter.viewTypes.containsKey(NotificationItemViewModel::class.java)) {
            adapter.viewFactories.add(factory)
            // The new view type number is the map's size before insertion, so the first registered
            // type gets 0.
            adapter.viewTypes[NotificationItemViewModel::class.java] = adapter.viewTypes.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationSettingsFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        // If no activity is attached, no factory is registered.
        activity?.let {
            setupAdapter(it)
        }

        setupToolbar()
    }

    private fun initRecyclerView() =
        binding.itemsList.run {
            itemAnimator = DefaultItemAnimator().apply {
                // Turning off change animations keeps a toggled row from being cross-faded when
                // its item updates.
                supportsChangeAnimations = false
            }

            addItemDecoration(MasterLineDividerItemDecoration(context))
        }

    override fun render(viewState: NotificationState) {
        viewState.items(viewState) {
            adapter.setItems(it)
            // The adapter is attached only on the first render; later renders just replace its
            // items.
            if (binding.itemsList.adapter == null) {
                binding.itemsList.adapter = adapter
            }
        }
    }

    override fun autoInit() =
        dispatchIntention(NotificationInitialIntention)

    private fun setupToolbar() {
        // The cast is unchecked, so the host activity must be an AppCompatActivity or this throws.
        val parentActivity = (activity as AppCompatActivity)
        parentActivity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        parentActivity.title = parentActivity.resources.getString(R.string.settings_notifications)
    }
}
