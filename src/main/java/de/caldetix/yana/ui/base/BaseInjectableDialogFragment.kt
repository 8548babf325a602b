/*
 * Base dialog fragment that relays its lifecycle to a private LifecycleBindable, which calls back
 * into this fragment's onBind and getViewModel. On activity creation the subclass's onInject runs
 * first. The bindable then receives onCreated with the restored state converted out of the Bundle.
 * Saved state flows the other way, from the bindable into the outgoing Bundle. Pause and destroy
 * callbacks reach the bindable before the framework's own handling.
 */
package de.caldetix.yana.ui.base

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.viewmodel.EmptyViewModel
import de.caldetix.yana.viewmodel.IViewModel
import de.caldetix.yana.viewmodel.views.LifecycleBindable

import rx.subscriptions.CompositeSubscription

abstract class BaseInjectableDialogFragment : AppCompatDialogFragment() {

    /**
     * Adapter whose hooks delegate to the outer fragment, so subclasses change binding by
     * overriding onBind.
     */
    private val mBindableView = object : LifecycleBindable() {

        override fun onBindBinder(subscription: CompositeSubscription) {
            this@BaseInjectableDialogFragment.onBind(subscription)
        }

        override fun getBinderViewModel(): IViewModel {
            return this@BaseInjectableDialogFragment.getViewModel()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs before the bindable's onCreated so dependencies are in place when binding
        // starts.
        onInject(savedInstanceState)
        createdWithState(savedInstanceState)
    }

    private fun createdWithState(savedInstanceState: Bundle?) {
        // A null bundle, or one the converter yields nothing for, selects the argument-free
        // onCreated; otherwise the converted state is passed in.
        Option.ofObj(savedInstanceState)
                .flatMap(BundleImmutableConverterAndroidUtils::from)
                .matchAction(mBindableView::onCreated,
                             mBindableView::onCreated)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // The bindable resumes only after the framework has resumed the fragment, mirroring
        // onPause, which pauses it first.
        mBindableView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Preconditions.checkNotNull(outState, "outState cannot be null.")
        // Converted bindable state is merged into outState before the superclass saves its own,
        // and nothing is added when conversion yields none.
        BundleImmutableConverterAndroidUtils
                .to(mBindableView.onSaveInstanceState())
                .ifSome(outState::putAll)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        mBindableView.onPause()
        super.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroyView() {
        mBindableView.onDestroyView()
        super.onDestroyView()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        mBindableView.onDestroy()
        super.onDestroy()
    }

    open protected fun onBind(subscription: CompositeSubscription) {
    }

    abstract fun onInject(savedInstanceState: Bundle?)

    protected fun getViewModel(): IViewModel {
        return EmptyViewModel()
    }
}
