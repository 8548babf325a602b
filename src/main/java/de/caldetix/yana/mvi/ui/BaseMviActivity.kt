/*
 * Base activity that wires injected MVI pieces into the Android lifecycle. onCreate injects
 * fields, points the wrappers at this activity, registers the fragment callbacks and then
 * initializes the binder with this view, the reducer and the lifecycle before adding it as a
 * lifecycle observer. Each later lifecycle callback calls super and then forwards the event to
 * activityLifecycleProvider. The binder's saved-instance flag is set from savedInstanceState and
 * again on every save, and removeSaveInstance passes that call down to fragments. Intentions leave
 * through the injected dispatcher.
 */
package de.caldetix.yana.mvi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

import de.caldetix.yana.injection.DaggerFragmentLifecycle
import de.caldetix.yana.injection.HasFragmentInjector
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.mvi.ActivityMviBinder
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.IView
import de.caldetix.yana.mvi.State

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.reflect.KFunction1

abstract class BaseMviActivity<S : State, R : IResult<S>> : AppCompatActivity(), IView<S>, HasFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: UpdayDispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var dispatcher: IDispatcher

    @Inject
    lateinit var daggerFragmentLifecycle: DaggerFragmentLifecycle

    @Inject
    lateinit var binder: ActivityMviBinder<S, R>

    @Inject
    lateinit var reducer: BaseReducer<S, R>

    @Inject
    lateinit var onActivityResultProvider: IOnActivityResultProvider

    @Inject
    lateinit var activityWrapper: IWrapper<Activity>

    @Inject
    lateinit var appCompatActivityWrapper: IWrapper<AppCompatActivity>

    @Inject
    lateinit var contextWrapper: IWrapper<Context>

    @Inject
    lateinit var activityLifecycleProvider: IActivityLifecycleProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: every @Inject field is lateinit and would throw if read before this
        // call.
        UpdayInjection.inject(this)
        super.onCreate(savedInstanceState)
        activityWrapper.initialize(this)
        appCompatActivityWrapper.initialize(this)
        contextWrapper.initialize(this)
        // The true flag extends the callbacks to nested child fragments; the registration is
        // removed again in onDestroy.
        supportFragmentManager.registerFragmentLifecycleCallbacks(daggerFragmentLifecycle, true)
        val lifecycle = lifecycle
        // Non-null savedInstanceState means the activity is being recreated; the flag is set
        // before init so the binder can read it there.
        binder.setSaveInstance(savedInstanceState != null)
        binder.init(this, reducer, lifecycle)
        // Added only after init, so the binder receives lifecycle events only once it is fully set
        // up.
        lifecycle.addObserver(binder)
        // Notified last, once the wrappers and binder are ready.
        activityLifecycleProvider.onActivityCreated(this, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultProvider.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set on every save, not only on recreation, so the binder also knows about saves that
        // happen while the activity lives on.
        binder.setSaveInstance(true)
        activityLifecycleProvider.onSaveInstanceState(this, outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let { activityLifecycleProvider.onNewIntent(this, it) }
    }

    override fun onStart() {
        super.onStart()
        activityLifecycleProvider.onActivityStart(this)
    }

    override fun onResume() {
        super.onResume()
        activityLifecycleProvider.onActivityResumed(this)
    }

    override fun onPause() {
        super.onPause()
        activityLifecycleProvider.onActivityPaused(this)
    }

    override fun onStop() {
        super.onStop()
        activityLifecycleProvider.onActivityStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(daggerFragmentLifecycle)
        activityLifecycleProvider.onActivityDestroyed(this)
    }

    /**
     * Restoring simply renders the state, so subclasses only need to implement render.
     */
    override fun restoreState(viewState: S) {
        render(viewState)
    }

    override fun autoInit() {}

    override fun onBind(disposables: CompositeDisposable) {}

    override fun fragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector
    /**
     * Built from dispatcher on every read, so it may only be read after onCreate has injected the
     * fields.
     */
    val dispatchIntention: KFunction1<Any, Unit>
        get() = dispatcher::dispatchIntention

    /**
     * Reaches only top-level fragments that are IView instances; a BaseMviFragment then carries
     * the call on to its own children.
     */
    override fun removeSaveInstance() {
        supportFragmentManager.fragments.filterIsInstance<IView<*>>()
                .forEach(IView<*>::removeSaveInstance)
    }
}
