/*
 * A frame that hosts one BottomSheet and lets the host drive it. Most public calls either send an
 * Action to the sheet's viewModel or call the sheet directly. The overlay registers itself as the
 * sheet's listener, so when the sheet reports a dismissal, the host's dismiss callback runs and
 * then the sheet is hidden. The sheet starts hidden. show makes it visible and collapsed, tells
 * the viewModel it was shown, then runs the host's shown callback.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zendevia.common.product.Product
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.internal.bottomsheet.BottomSheet
import com.zendevia.shopping.internal.bottomsheet.BottomSheetListener
import com.zendevia.shopping.internal.bottomsheet.BottomSheetViewModel.Action
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShoppingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BottomSheetListener {

    /**
     * Both callbacks stay null until the host sets them, and they are skipped while null.
     */
    private var onDismissedAction: (() -> Unit)? = null
    private var onShownAction: (() -> Unit)? = null

    /**
     * The sheet is hidden at construction, so nothing appears until show is called.
     */
    private val bottomSheet: BottomSheet = BottomSheet(context).apply {
        setListener(this@ShoppingOverlay)
        hide()
    }

    init {
        // Not clickable, so the frame itself does not consume taps outside the sheet.
        isClickable = false
        addView(bottomSheet)
    }

    fun backButtonPressed() {
        bottomSheet.viewModel.handleAction(Action.BackButtonPressed)
    }

    fun requestHydration() {
        bottomSheet.viewModel.handleAction(Action.HydrationRequested)
    }

    fun show() {
        bottomSheet.visibility = View.VISIBLE
        // When behavior is null the state is left unchanged, but the sheet is still made visible
        // and Shown is still sent.
        bottomSheet.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.viewModel.handleAction(Action.Shown)
        onShownAction?.invoke()
    }

    fun showProductDetails(product: Product) {
        // The product action is sent before show, so the viewModel receives ShowProductDetails
        // before Shown.
        bottomSheet.viewModel.handleAction(Action.ShowProductDetails(product))
        show()
    }

    fun toggleProductSoldOut(internalId: String, isSoldOut: Boolean) {
        bottomSheet.viewModel.handleAction(Action.ToggleProductSoldOut(internalId, isSoldOut))
    }

    fun hide() {
        // This only hides the sheet. The dismiss callback runs only when the sheet calls
        // onDismissed.
        bottomSheet.hide()
    }

    override fun onDismissed() {
        // The host callback runs before the sheet is hidden.
        onDismissedAction?.invoke()
        bottomSheet.hide()
    }

    fun prepare(products: List<Product>, parentLifecycle: Lifecycle, fragmentManager: FragmentManager) {
        bottomSheet.prepare(products, parentLifecycle, fragmentManager)
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        onDismissedAction = onDismiss
    }

    fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingEvent) -> Unit) {
        // The callback is passed straight to the sheet and is not kept here.
        bottomSheet.setOnShoppingEventListener(onShoppingEventListener)
    }

    fun setOnShownListener(onShown: () -> Unit) {
        onShownAction = onShown
    }

    fun setScopeId(scopeId: String) {
        bottomSheet.setScopeId(scopeId)
    }
}
