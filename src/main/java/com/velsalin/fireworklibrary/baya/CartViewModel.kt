/*
 * CartViewModel drives an add-to-cart button. A tap forwards the PurchasedProduct to Baya's
 * CartInterface, shows Loading, disables the button and starts a timeout coroutine. Answers come
 * back through Baya.updateCartStatus. The mediator passes on only answers whose unitId matches the
 * current item, and a match cancels the timer and re-enables the button. If the timer expires
 * first, timedOut blocks later answers until the next tap clears it.
 */
package com.velsalin.fireworklibrary.baya

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.velsalin.fireworklibrary.models.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CartViewModel(application: Application) : AndroidViewModel(application) {
    private val _actionButtonEnabled = MutableLiveData<Boolean>(true)
    val actionButtonEnabled: MutableLiveData<Boolean> get() = _actionButtonEnabled

    var addingToCartLabel : String = "Adding to cart"
    var addToCartLabel : String = "Add to cart"
        /**
         * Only setLabel changes this, so the visible label and the stored label stay in step.
         */
        private set
    var purchasedItem: PurchasedProduct? = null
    var attemptAddToCart = false
    private var job: Job? = null
    internal var timedOut: Boolean = false
    /**
     * Milliseconds, which is a 10 second wait before a forced error.
     */
    internal val timeOutDuration: Long = 10000

    /**
     * MediatorLiveData observes Baya.updateCartStatus only while this mediator has active
     * observers, so statuses posted with no observer attached are not processed.
     */
    private val _addingToCartStatus: MediatorLiveData<Event<UpdateCartStatus>> = MediatorLiveData<Event<UpdateCartStatus>>().apply {
        addSource(Baya.updateCartStatus) {
            checkAddingToCartStatus(this@CartViewModel, this, it)
        }
    }
    val addingToCartStatus: MediatorLiveData<Event<UpdateCartStatus>> get() = _addingToCartStatus

    internal val _cartActionLabel = MutableLiveData<String>()
    val cartActionLabel: MutableLiveData<String> get() = _cartActionLabel

    /**
     * Only Error and Success with a unitId equal to the current item are republished. For example,
     * with purchasedItem.unitId "u1", Success("u2") is dropped. Loading and any other status also
     * fall through the when without effect.
     */
    private fun checkAddingToCartStatus(model: CartViewModel, data: MediatorLiveData<Event<UpdateCartStatus>>, it: UpdateCartStatus) {
        if(!model.timedOut) {
            when (it) {
                is UpdateCartStatus.Error -> {
                    if (it.unitId == model.purchasedItem?.unitId) {
                        model.job?.cancel()
                        data.value = Event(it)
                        model.enableActionButton()
                    }
                }
                is UpdateCartStatus.Success -> {
                    if (it.unitId == model.purchasedItem?.unitId) {
                        model.job?.cancel()
                        data.value = Event(it)
                        model.enableActionButton()
                    }
                }
            }
        }
    }

    fun setLabel(label: String) {
        addToCartLabel = label
        _cartActionLabel.value = label
    }

    val addToCartActionListener: View.OnClickListener = View.OnClickListener {
        attemptAddToCart = true
        // If the tag is not a PurchasedProduct, purchasedItem becomes null and nothing is sent to
        // the cart. The timer still runs, however, and later forces an error with unitId "".
        purchasedItem = it.tag as? PurchasedProduct
        purchasedItem?.let { item ->
            Baya.getCartInterface()?.updateCart(((it.context as ContextWrapper).baseContext as Activity), item.productId, item.unitId, item.quantity)
        }
        // Report an error if the cart doesn't answer within the timeout
        job = viewModelScope.launch {
            delay(timeOutDuration)
            // Cancellation by a matching answer normally ends the delay first; this check also
            // skips the error path after a cancel.
            if(isActive) {
                timedOut = true
                forceError(purchasedItem?.unitId ?: "")
                _cartActionLabel.value = addToCartLabel
                enableActionButton()
            }
        }
        // Runs before the 10 s delay can finish, so clearing the flag here cannot undo a timeout
        // from this tap.
        timedOut = false
        displayLoader()
        disableActionButton()
    }

    /**
     * Mirrors the global count unchanged, so views can observe it through this model.
     */
    val itemsLiveData: LiveData<Int> = Transformations.map(Baya.itemCount) {
        it
    }

    val useCustomCartLiveData: LiveData<Boolean> = Transformations.map(Baya.useCustomCart) {
        it
    }

    /**
     * Used by both the matching-answer path and the timeout path to restore the normal label.
     */
    internal fun enableActionButton() {
        _cartActionLabel.value = addToCartLabel
        _actionButtonEnabled.value = true
    }

    private fun disableActionButton() {
        _actionButtonEnabled.value = false
        // The label is blanked while loading, and the Loading event takes its place.
        _cartActionLabel.value = ""
    }

    fun isActionButtonEnabled() : Boolean {
        // If no value is present, the button is reported as enabled.
        return _actionButtonEnabled.value ?: true
    }

    private fun displayLoader() {
        _addingToCartStatus.value = Event(UpdateCartStatus.Loading)
    }

    internal fun forceError(unitId: String) {
        _addingToCartStatus.value = Event(UpdateCartStatus.Error("Failed to add to the cart", unitId))
    }
}
