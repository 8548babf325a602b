/*
 * Hosts the shopping bottom sheet. It inflates the layout, wires a pager of shopping pages and a
 * BasicBottomSheetBehavior, and mirrors view-model flows onto the sheet's state, its visibility
 * and the current page. Clicks and parent lifecycle changes become BottomSheetAction dispatches.
 * Calls must come in order: setScopeId first, because it builds viewModel and sets scopeId, which
 * setupSheet reads; then any listeners; then setupSheet. Destroying the parent lifecycle runs
 * release, which stops the collectors.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.zendevia.common.product.Product
import com.zendevia.di.common.Key
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.databinding.FwShoppingBottomSheetBinding
import com.zendevia.shopping.internal.DefaultShopping
import com.zendevia.shopping.internal.ShoppingPagerAdapter
import com.zendevia.shopping.internal.bottomsheet.BottomSheetViewModel.BottomSheetAction
import com.zendevia.utility.setOnSingleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class BottomSheet : FrameLayout, LifecycleObserver {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Stays null until setupSheet finds the behavior on the sheet layout's params; hide and the
     * tap toggle do nothing before that.
     */
    private var behavior: BasicBottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Any dispatch before setScopeId throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: BottomSheetViewModel
        private set

    /**
     * This is separate from the behavior's own listener, which setupSheet fills with a
     * BottomSheetListenerAdapter that wraps this view.
     */
    internal var listener: BottomSheetListener? = null
        private set
    private var onShoppingEventListener: ((ShoppingEvent) -> Unit)? = null

    /**
     * The Main dispatcher lets collectors touch views, and SupervisorJob keeps one failing
     * collector from cancelling the others; release cancels only the children, so the scope stays
     * usable.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The layout is attached to this FrameLayout, so it becomes this view's content.
     */
    private val binding = FwShoppingBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved from mainFactories on first access, which setupSheet triggers when it builds the
     * pager adapter.
     */
    private val defaultShopping: DefaultShopping by SynchronizedLazyImpl({
        val key = Key(DefaultShopping::class.java, "", "")
        mainFactories[key]?.build(ParametersHolder()) as DefaultShopping
    }, null)
    private val uiHandler = lazy { Handler(Looper.getMainLooper()) }

    private lateinit var scopeId: String

    /**
     * Calling this again replaces viewModel, but collectors that setupSheet already launched keep
     * collecting from the old one.
     */
    fun setScopeId(scopeId: String) {
        this.scopeId = scopeId
        val parameters = ParametersHolder()
        // The view model is resolved from the graph registered for this scope id.
        val key = Key(BottomSheetViewModel::class.java, "", scopeId)
        viewModel = mainFactories[key]?.build(parameters) as BottomSheetViewModel
    }

    fun setListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingEvent) -> Unit) {
        this.onShoppingEventListener = onShoppingEventListener
    }

    // Consumes every touch so it does not reach the views underneath.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = true

    /**
     * The sheet layout must be a CoordinatorLayout child whose behavior is a
     * BasicBottomSheetBehavior, and the context must be a FragmentActivity; otherwise this throws.
     */
    fun setupSheet(
        products: List<Product>,
        parentLifecycle: Lifecycle,
        fragmentManager: FragmentManager
    ) {
        // Resume and pause are reported to the view model as started true or false; destroy runs
        // release.
        parentLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                viewModel.dispatch(BottomSheetAction.LifecycleChangedAction(started = true))
            }

            override fun onPause(owner: LifecycleOwner) {
                viewModel.dispatch(BottomSheetAction.LifecycleChangedAction(started = false))
            }

            override fun onDestroy(owner: LifecycleOwner) {
                release()
            }
        })

        binding.bottomSheetPager.adapter = ShoppingPagerAdapter(
            scopeId = scopeId,
            defaultShopping = defaultShopping,
            fragmentManager = fragmentManager,
            lifecycle = (context as FragmentActivity).lifecycle
        )
        // Swiping is disabled, so pages change only through pageFlows below.
        binding.bottomSheetPager.isUserInputEnabled = false
        setupClickListeners(binding)
        val params = binding.bottomSheetLayout.layoutParams
        val defaultFlag = BasicBottomSheetBehavior.DEFAULT_FLAG
        // Fails fast with IllegalStateException when the layout is not under a CoordinatorLayout
        // or carries no bottom sheet behavior.
        behavior = (if (params is CoordinatorLayout.LayoutParams) {
            val castedBehavior = params.behavior
            if (castedBehavior is BottomSheetBehavior<*>) {
                castedBehavior as BasicBottomSheetBehavior<ConstraintLayout>?
            } else throw IllegalStateException("Not associated with BottomSheetBehavior")
        } else throw IllegalStateException("Not a child of CoordinatorLayout"))?.apply {
            // Inside apply, stateCallback and listener resolve to the behavior's own members, so
            // the behavior gets its callback and its adapter listener here.
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(stateCallback)
            listener = BottomSheetListenerAdapter(this@BottomSheet)
            // Uses the full display height from system resources; for example, 2000 px gives a
            // peekHeight of 1000 and a maxHeight of 1700.
            val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
            peekHeight = screenHeight / 2
            maxHeight = (screenHeight * 0.85f).toInt()
        }
        // These three collectors start before ProductsLoadedAction is dispatched below; the
        // shopping event collector starts after it.
        scope.launch { viewModel.behaviorStates.collect { state -> behavior?.state = state } }
        // INVISIBLE rather than GONE, so the view keeps its layout space while hidden.
        scope.launch { viewModel.stateFlows.collect { visible -> visibility = if (visible) VISIBLE else INVISIBLE } }
        scope.launch { viewModel.pageFlows.collect { page -> binding.bottomSheetPager.setCurrentItem(page, false) } }

        viewModel.dispatch(BottomSheetAction.ProductsLoadedAction(products = products))
        scope.launch {
            viewModel.shoppingEvents.collect { event ->
                onShoppingEventListener?.invoke(event)
            }
        }
    }

    /**
     * Sets visibility directly as well, so the view hides even when setupSheet never ran and
     * behavior is null.
     */
    fun hide() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        visibility = INVISIBLE
    }

    private fun setupClickListeners(binding: FwShoppingBottomSheetBinding) {
        // Tapping the sheet toggles between expanded and collapsed; any state other than expanded,
        // such as hidden, becomes expanded.
        binding.bottomSheetLayout.setOnSingleClick {
            behavior?.apply {
                val isExpanded = state == BottomSheetBehavior.STATE_EXPANDED
                if (isExpanded) state = BottomSheetBehavior.STATE_COLLAPSED
                else state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.ivNavigateBack.setOnSingleClick {
            viewModel.dispatch(BottomSheetAction.BackPressed)
        }
        // The CTA uses a plain click listener rather than setOnSingleClick, so repeated taps each
        // dispatch CtaClickAction.
        binding.btnCta.setOnClickListener(::onCtaClick)
        binding.ivShoppingCart.setOnSingleClick {
            viewModel.dispatch(BottomSheetAction.CartClickAction)
        }
        binding.ivLink.setOnSingleClick {
            viewModel.dispatch(BottomSheetAction.LinkClickAction)
        }
    }

    /**
     * Cancels the children of the view model's owner scope and of this view's scope, which stops
     * every collector launched in setupSheet, and drops the behavior listener so behavior
     * callbacks no longer reach this view.
     */
    private fun release() {
        viewModel.scopeOwner?.let { it.scope.coroutineContext.cancelChildren() }
        behavior?.listener = null
        scope.coroutineContext.cancelChildren()
        // Reading value creates the handler if it was never used, then clears any queued
        // callbacks.
        uiHandler.value.removeCallbacksAndMessages(null)
    }

    private fun onCtaClick(view: View) {
        viewModel.dispatch(BottomSheetAction.CtaClickAction)
    }
}
