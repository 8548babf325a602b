/*
 * Hosts the read-it-later list in a Compose view and turns user gestures into MVI intentions sent
 * to the dispatcher. The screen draws itself from the reducer's state stream, while render only
 * copies the edit-mode flag so the back-key listener can read it. Taps and long presses branch on
 * whether an item is an EditReadItLaterItemViewModel: in edit mode they select it, otherwise they
 * open it or start edit mode. autoInit sends the initial intention.
 */
package de.caldetix.yana.common.readitlater.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import de.caldetix.yana.common.readitlater.EditReadItLaterItemViewModel
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.common.readitlater.mvi.DisableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.EnableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.OpenRilArticleIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterState
import de.caldetix.yana.common.readitlater.mvi.RemoveSelectedArticleIntention
import de.caldetix.yana.common.readitlater.mvi.SelectOrDeselectRilArticleIntention
import de.caldetix.yana.common.readitlater.ui.view.RilListScreen
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.readitlater.ui.R

class ReadItLaterFragment : BaseMviFragment<ReadItLaterState, ReadItLaterResult>() {
    // I need to store part of the state, because back button (handleBackButton) will need to know this state.
    private var isEditMode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing true for force lets this style's attributes overwrite ones the context theme
        // already sets.
        context?.theme?.applyStyle(R.style.MasterBaseAppTheme_NoActionBar, true)
        return ComposeView(requireContext()).apply {

            // Ties the composition's disposal to the view tree's lifecycle, so it ends with the
            // fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RilListScreen(
                    reducer.observeStates,
                    clickOnItem = clickOnItem,
                    longClickOnItem = longClickOnItem,
                    clickOnEnableEdit = enableEdit,
                    clickOnRemoveSelectedItems = removeItems,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleBackButton reads the fragment's view, which is only set after onCreateView
        // returns, so the call belongs here.
        handleBackButton()
    }

    override fun render(viewState: ReadItLaterState) {
        // Edit mode is the only state kept locally; the list itself is drawn straight from
        // reducer.observeStates.
        isEditMode = viewState.isEditMode
    }

    override fun autoInit() {
        dispatcher.dispatchIntention(ReadItLaterInitialIntention)
    }

    private val enableEdit: () -> Unit = {
        dispatcher.dispatchIntention(EnableEditModeIntention)
    }

    private val removeItems: () -> Unit = {
        dispatcher.dispatchIntention(RemoveSelectedArticleIntention)
    }

    private val clickOnItem: (ReadItLaterItem) -> Unit = { ril ->
        if (ril is EditReadItLaterItemViewModel) {
            dispatchIntention(SelectOrDeselectRilArticleIntention(ril.article))
        } else {
            dispatchIntention(OpenRilArticleIntention(ril.article))
        }
    }

    private val longClickOnItem: (ReadItLaterItem) -> Unit = { ril ->
        if (ril is EditReadItLaterItemViewModel) {
            dispatchIntention(SelectOrDeselectRilArticleIntention(ril.article))
        } else {
            // A long press outside edit mode switches edit mode on and then selects the pressed
            // item, in that order, so one gesture both enters edit mode and marks that item.
            dispatchIntention(EnableEditModeIntention)
            dispatchIntention(SelectOrDeselectRilArticleIntention(ril.article))
        }
    }

    /**
     * When edit mode is enabled, back button should disable edit mode
     */
    private fun handleBackButton() {
        view?.apply {
            // Key events only reach a focused view, so the view is made focusable and takes focus
            // for the listener to receive the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK && isEditMode) {
                    dispatcher.dispatchIntention(DisableEditModeIntention)
                    // Returning true consumes the back key, so the screen stays open and only edit
                    // mode is turned off.
                    true
                } else {
                    // Other keys, or back outside edit mode, fall through to the default handling.
                    false
                }
            }
        }
    }
}
