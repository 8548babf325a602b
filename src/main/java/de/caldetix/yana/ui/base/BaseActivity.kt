/*
 * Base for the app's activities, tying window setup, dependency injection and lifecycle forwarding
 * together. onCreate sets orientation, transitions and window flags, then injects before
 * super.onCreate. It then points the wrappers at this activity and registers the fragment
 * injection callback. A LifecycleBindable connects the subclass's viewModel and onBind to the
 * lifecycle: it is created with any restored state, resumed and paused, asked for state to save,
 * and destroyed. Every lifecycle step is also reported to the activity lifecycle provider. The
 * update manager runs only between onResume and onPause.
 */
package de.caldetix.yana.ui.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.caldetix.yana.injection.DaggerFragmentLifecycle
import de.caldetix.yana.injection.HasFragmentInjector
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider
import de.caldetix.yana.internal.providers.IUserInteractions
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.providers.update.IAppUpdateManager
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.viewmodel.IViewModel
import de.caldetix.yana.viewmodel.views.LifecycleBindable
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Base class for all activities.
 */
abstract class BaseActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    HasFragmentInjector {

    /**
     * Returns if we should do animations
     * @property isShouldAnimateTransitions
     */
    protected var isShouldAnimateTransitions: Boolean = true
        /**
         * The value is decided once in onCreate from the animator setting.
         */
        private set

    @Inject
    lateinit var activityWrapper: IWrapper<Activity>

    @Inject
    lateinit var appCompatActivityWrapper: IWrapper<AppCompatActivity>

    @Inject
    lateinit var contextWrapper: IWrapper<Context>

    @Inject
    lateinit var internalSchedulerProvider: ISchedulerProvider

    protected val schedulerProvider: ISchedulerProvider
        get() = internalSchedulerProvider

    @Inject
    internal lateinit var internalSchedulersV2: ISchedulers

    @Inject
    lateinit var userInteractions: IUserInteractions

    @Inject
    lateinit var dispatchingAndroidInjector: UpdayDispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var daggerFragmentLifecycle: DaggerFragmentLifecycle

    @Inject
    lateinit var activityLifecycleProvider: IActivityLifecycleProvider

    @Inject
    lateinit var onActivityResultProvider: IOnActivityResultProvider

    @Inject
    lateinit var appUpdateManager: IAppUpdateManager

    /**
     * The view model is read through this getter, and the subclass's injected viewModel is only
     * ready after onInject. Binding therefore needs onCreate to have run.
     */
    private val bindableView = object : LifecycleBindable() {
        override fun getBinderViewModel() = this@BaseActivity.viewModel

        override fun onBindBinder(s: CompositeSubscription) {
            this@BaseActivity.onBind(s)
        }
    }

    private val isPortraitOnly: Boolean
        get() = resources.getBoolean(R.bool.portrait_only)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced only when the resource says so and the device is not on API 26 with a
        // translucent window.
        if (isPortraitOnly && !hasOrientationChangeBug()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        isShouldAnimateTransitions = !contentResolver.isObjectAnimatorDisabled()
        // requestFeature must be called before content is set, which is why this happens before
        // super.onCreate and before any subclass calls setContentView.
        if (isShouldAnimateTransitions) {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        lightNavigationBar()
        // Injection comes before super.onCreate, so the injected fields used right after it are
        // filled by then.
        onInject(savedInstanceState)
        super.onCreate(savedInstanceState)

        setTaskColor(R.color.dark_primary)

        activityWrapper.initialize(this)
        appCompatActivityWrapper.initialize(this)
        contextWrapper.initialize(this)

        // false registers the callback for this manager's fragments only, not for nested child
        // fragments.
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(
                daggerFragmentLifecycle,
                false
            )
        activityLifecycleProvider.onActivityCreated(this, savedInstanceState)
        // If there is no bundle or it cannot be converted, the bindable is created without state.
        savedInstanceState.asObj().flatMap(BundleImmutableConverterAndroidUtils::from)
            .matchAction(
                { bindableView.onCreated(it) },
                { bindableView.onCreated() }
            )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        activityLifecycleProvider.onNewIntent(this, intent)
    }

    private fun setTaskColor(@ColorRes color: Int) {
        val resolvedColor = ContextCompat.getColor(this, color)
        // A null label and icon mean only the color of the recents entry is set.
        setTaskDescription(ActivityManager.TaskDescription(null, null, resolvedColor))
    }

    /**
     * Get the view model to be bound to the view.
     */
    protected abstract val viewModel: IViewModel

    override fun onBackPressed() {
        try {
            // popBackStackImmediate returns false when there is nothing to pop, and only then does
            // the default back action close the activity. An IllegalStateException is logged, and
            // that back press is dropped.
            if (!supportFragmentManager.popBackStackImmediate()) {
                super.onBackPressed()
            }
        } catch (exception: IllegalStateException) {
            Timber.e(exception, "BaseActivity IllegalStateException in: onBackPressed")
        }
    }

    /**
     * Finishes the activity when the home button is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity outright. LegalActivity overrides this to go back instead.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        activityLifecycleProvider.onActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        activityLifecycleProvider.onActivityStop(this)
    }

    override fun onResume() {
        super.onResume()
        // The bindable resumes before the provider hears of it. The update manager starts on every
        // resume.
        bindableView.onResume()
        activityLifecycleProvider.onActivityResumed(this)

        appUpdateManager.start()
    }

    override fun onPause() {
        // onPause mirrors onResume in reverse order: the update manager stops first and super runs
        // last.
        appUpdateManager.stop()
        activityLifecycleProvider.onActivityPaused(this)
        bindableView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The bindable and wrappers are released before super.onDestroy. The fragment callback is
        // removed only after super.
        bindableView.onDestroy()
        activityWrapper.dispose()
        appCompatActivityWrapper.dispose()
        contextWrapper.dispose()
        activityLifecycleProvider.onActivityDestroyed(this)
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(daggerFragmentLifecycle)
    }

    /**
     * Forward on user interactions.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractions.notifyUserInteraction()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultProvider.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Subscribe to the properties streams.
     * @param subscription The subscriptions.
     */
    protected abstract fun onBind(subscription: CompositeSubscription)

    /**
     * Saves the state of the view  before screen rotation.
     *
     * @param outState The bundle which will carry the objects.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        Preconditions.checkNotNull(outState, "outState cannot be null.")

        // The bindable's state is copied into outState only when conversion yields a value. This
        // happens before super stores its own state and before the provider is told.
        bindableView.onSaveInstanceState()
            .let { BundleImmutableConverterAndroidUtils.to(it) }
            .ifSome { outState.putAll(it) }

        super.onSaveInstanceState(outState)
        activityLifecycleProvider.onSaveInstanceState(this, outState)
    }

    open fun onInject(savedInstanceState: Bundle?) {
        // This is open, so a subclass can replace injection. It is called before super.onCreate
        // and receives the saved state.
        UpdayInjection.inject(this)
    }

    /**
     * Build.VERSION_CODES.O is API 26. Only a translucent window on that level skips the portrait
     * lock.
     */
    private fun hasOrientationChangeBug() =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
            isWindowTranslucent()

    private fun isWindowTranslucent(): Boolean {
        val attrs = intArrayOf(android.R.attr.windowIsTranslucent)
        val theme = theme
        val ta = theme.obtainStyledAttributes(attrs)

        // Index 0 is the single attribute requested, and it defaults to false when the theme
        // leaves it unset.
        return ta.getBoolean(0, false)
    }

    /**
     * The fragment injector is exposed through an unchecked cast, so it also serves as the general
     * Android injector.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        dispatchingAndroidInjector as AndroidInjector<Any>

    override fun fragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector
}
