/*
 * Base fragment that, like its activity counterpart, connects an injected binder and reducer to
 * its lifecycle, but does so at most once per instance. onCreate runs onInject, initializes the
 * wrapper and sets up the binder, with the atomic flag guarding this block. Intentions go either
 * to the fragment-local dispatcher or to the shared one, chosen by a class annotation and by the
 * intention's type. states shares the reducer's state stream with the latest value replayed, and
 * removeSaveInstance clears the binder flag and passes the call on to child fragments.
 */
package de.caldetix.yana.mvi.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.FragmentMviBinder
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.ILocalDispatch
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.IView
import de.caldetix.yana.mvi.LocalDispatch
import de.caldetix.yana.mvi.State

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

abstract class BaseMviFragment<S : State, R : IResult<S>> : Fragment(), IView<S> {

    /**
     * Reads the annotation reflectively from the runtime subclass, once per instance; true when
     * the subclass lacks LocalDispatch.
     */
    private val isDefaultDispatch by lazy {
        this::class.java.getAnnotation(LocalDispatch::class.java) == null
    }

    @Inject
    lateinit var localDispatcher: IIntentionDispatcher<R>

    @Inject
    lateinit var dispatcher: IDispatcher

    @Inject
    lateinit var binder: FragmentMviBinder<S, R>

    @Inject
    lateinit var reducer: BaseReducer<S, R>

    @Inject
    lateinit var fragmentWrapper: IWrapper<Fragment>

    /**
     * Makes setup idempotent: getAndSet(true) lets only the first onCreate call on this instance
     * inject and initialize.
     */
    private val isInitialized = AtomicBoolean(false)

    /**
     * Replays the latest state to every subscriber; the upstream is connected right away.
     */
    protected val states: Observable<S> by lazy {
        // Lazy, so the upstream subscription starts the first time states is read, which needs
        // reducer to have been injected already.
        reducer.observeStates.replay(1).autoConnect(0)
    }

    /**
     * Sends the intention to the local dispatcher when the fragment is annotated with [LocalDispatch]
     * or the intention is an [ILocalDispatch], otherwise to the shared dispatcher.
     */
    private fun internalDispatchIntention(intention: Any) {
        // E.g. an unannotated fragment sends an ILocalDispatch intention locally and any other
        // intention to dispatcher, while an annotated fragment sends everything locally.
        if (!isDefaultDispatch || intention is ILocalDispatch) {
            Timber.d("dispatch $intention")
            localDispatcher.dispatchIntention(intention)
        } else {
            dispatcher.dispatchIntention(intention)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!isInitialized.getAndSet(true)) {
            // Overrides of onInject must still inject, because the lines below read lateinit
            // fields.
            onInject(savedInstanceState)
            fragmentWrapper.initialize(this)
            val lifecycle = lifecycle
            // Non-null savedInstanceState tells the binder the fragment is being recreated; the
            // flag is set before init so the binder can read it there.
            binder.setSaveInstance(savedInstanceState != null)
            binder.init(this, reducer, lifecycle)
            lifecycle.addObserver(binder)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binder.setSaveInstance(true)
    }

    override fun restoreState(viewState: S) {
        render(viewState)
    }

    override fun removeSaveInstance() {
        // Clears the flag set in onCreate or onSaveInstanceState before passing the call down.
        binder.setSaveInstance(false)

        // childFragmentManager throws when the fragment is not attached, so children are only
        // visited while it is added.
        if (isAdded) {
            childFragmentManager.fragments.filterIsInstance<IView<*>>()
                    .forEach(IView<*>::removeSaveInstance)
        }
    }

    open fun onInject(savedInstanceState: Bundle?) {
        UpdayInjection.inject(this, savedInstanceState)
    }

    override fun autoInit() {}

    override fun onBind(disposables: CompositeDisposable) {}

    /**
     * Each read yields a new function reference to the routing method, so callers always get the
     * local-or-shared choice.
     */
    val dispatchIntention: (Any) -> Unit
        get() = this::internalDispatchIntention
}
