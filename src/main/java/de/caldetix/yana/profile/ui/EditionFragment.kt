/*
 * Drives the edition list and its dialogs from EditionState. onViewCreated registers the item view
 * with the adapter and builds the loading dialog. render maps items and viewVisibility onto the
 * list, the full-screen error, the loading dialog and a save-error dialog. The fragment is itself
 * that dialog's click listener and sends RetryEditionChange on the positive button. autoInit
 * starts loading with EditionInitialIntention. Each EditionTextItem gets dispatchIntention, so
 * taps go straight to the processors.
 */
package de.caldetix.yana.profile.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.edition.mvi.EditionFullScreenError
import de.caldetix.yana.profile.edition.mvi.EditionInitialIntention
import de.caldetix.yana.profile.edition.mvi.EditionLoadingChanges
import de.caldetix.yana.profile.edition.mvi.EditionResult
import de.caldetix.yana.profile.edition.mvi.EditionRetryIntention
import de.caldetix.yana.profile.edition.mvi.EditionSaveChangesError
import de.caldetix.yana.profile.edition.mvi.EditionState
import de.caldetix.yana.profile.edition.mvi.RetryEditionChange
import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel
import de.caldetix.yana.profile.ui.databinding.EditionFragmentBinding
import de.caldetix.yana.profile.ui.view.EditionTextItem
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.util.createErrorDialog
import de.caldetix.yana.uikit.util.createLoadingDialog

/**
 * The list of editions (EditionActivity); a tap on one changes the edition.
 */
class EditionFragment : BaseMviFragment<EditionState, EditionResult>(), DialogInterface.OnClickListener {

    /**
     * Set in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: EditionFragmentBinding
    /**
     * Null until onViewCreated, so render's show and dismiss calls do nothing before then.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * The adapter is a fragment field and outlives the view, so a recreated view finds the factory
     * already registered.
     */
    private val adapter by lazy { FactoryViewAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(adapter) {
            // This check keeps a second onViewCreated from adding a duplicate factory. The view
            // type is taken from the map size, so it equals the factory's index only while both
            // grow together. For example, on an empty adapter this gives type 0 for factory 0.
            if (!viewTypes.containsKey(EditionItemViewModel::class.java)) {
                viewFactories.add { EditionTextItem(view.context, dispatchIntention) }
                viewTypes[EditionItemViewModel::class.java] = viewTypes.size
            }
        }
        binding.itemsList.adapter = adapter
        loadingDialog = createLoadingDialog(view.context)
    }

    override fun render(viewState: EditionState) {
        // get() returning null leaves the list or the overlays as they were.
        viewState.items.get()?.let { adapter.setItems(it) }
        viewState.viewVisibility.get()?.let { state ->
            binding.fullScreenError.setIsVisible(state is EditionFullScreenError)
            if (state is EditionFullScreenError) {
                binding.fullScreenError.bind(state.errorType, ItemAction { dispatchIntention(EditionRetryIntention) })
            }
            // Every other visibility dismisses the dialog. A save error therefore closes the
            // loading dialog before the error dialog opens.
            if (state is EditionLoadingChanges) loadingDialog?.show() else loadingDialog?.dismiss()
            // A new dialog is built on each render that carries this state. ErrorType.OFFLINE gets
            // the connection texts, and every other type gets the generic ones.
            if (state is EditionSaveChangesError) {
                val offline = state.errorType == ErrorType.OFFLINE
                createErrorDialog(
                    requireContext(),
                    this,
                    if (offline) R.string.alert_fail_connection_title else R.string.alert_something_wrong_title,
                    if (offline) R.string.alert_fail_connection_subtitle else R.string.alert_something_wrong_subtitle
                ).show()
            }
        }
    }

    override fun autoInit() {
        dispatcher.dispatchIntention(EditionInitialIntention)
    }

    /**
     * Any button closes the dialog, but only the positive one retries the change.
     */
    override fun onClick(dialog: DialogInterface, id: Int) {
        if (id == DialogInterface.BUTTON_POSITIVE) dispatchIntention(RetryEditionChange)
        dialog.dismiss()
    }
}
