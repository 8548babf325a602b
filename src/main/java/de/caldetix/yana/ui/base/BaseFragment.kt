/*
 * Forwards fragment lifecycle events to a LifecycleBindable, which calls back into onBind and
 * getViewModel, so subclasses only supply a view model and their subscriptions. Saved state
 * travels as a Bundle, converted to and from the bindable's own state form by
 * BundleImmutableConverterAndroidUtils.
 */
package de.caldetix.yana.ui.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.viewmodel.IViewModel
import de.caldetix.yana.viewmodel.views.LifecycleBindable

import rx.subscriptions.CompositeSubscription

abstract class BaseFragment : Fragment() {
    private val bindableView = object : LifecycleBindable() {
        override fun onBindBinder(subscription: CompositeSubscription) = this@BaseFragment.onBind(subscription)

        override fun getBinderViewModel(): IViewModel = this@BaseFragment.getViewModel()
    }

    protected open fun onBind(subscription: CompositeSubscription) = Unit

    protected abstract fun getViewModel(): IViewModel

    open fun onInject(bundle: Bundle?) {
        //base injection
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        //inject first
        onInject(bundle)

        // Injection has already run by this point. A null bundle, or one that cannot be converted,
        // falls back to onCreated with no arguments; otherwise the restored state is passed in.
        Option.ofObj(bundle)
            .flatMap { BundleImmutableConverterAndroidUtils.from(it) }
            .matchAction(bindableView::onCreated, { bindableView.onCreated() })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the state cannot be converted, outState is left untouched, and super then saves the
        // fragment's own state.
        BundleImmutableConverterAndroidUtils.to(bindableView.onSaveInstanceState())
            .ifSome(outState::putAll)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        bindableView.onResume()
    }

    override fun onPause() {
        bindableView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        bindableView.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        bindableView.onDestroy()
        super.onDestroy()
    }
}
