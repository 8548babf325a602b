/*
 * Hosts the main Compose screen and connects it to generated dependency injection, ad lifecycle
 * calls and the consent flow. A lazily built ActivityComponentManager supplies the component that
 * the context-available listener injects fields from, once, during the platform onCreate that
 * initViewModel runs. onResume reloads the consent message and the onboarding flag, and onDestroy
 * clears the holder link and disposes the consent library.
 */
package de.caldetix.yana.ui.main

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.y0_2
import com.taltator.addapptr.AATKit
import components.ActivityComponentManager
import components.ComponentFactory
import core.ComponentBuilder
import app.core3.UiUtils
import de.caldetix.yana.UpdayApplication
import textview.ActivityComponent
import errors.ErrorStrings
import app.news.events.ComposeBus
import holders.GeneratedComponentHolder
import java.lang.ref.WeakReference
import java.util.Objects
import javax.inject.Inject
import logging.Logs
import mainscreen.MainScreenViewModel
import privacy.PrivacyManager
import viewmodel.ViewModelFactory
import viewmodel.ViewModelOwner
import webview.ErrorTypeKind
import webview.HeightDelegates

public class MainActivity : ComponentActivity(), ErrorTypeKind, GeneratedComponentHolder {

    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a manager published
     * by another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    private var injected = false

    var viewModelHolder: y0_2? = null

    private val viewModel: MainScreenViewModel by viewModels()

    @Inject
    lateinit var consentService: ComposeBus

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivityInjector).injectMainActivity(this@MainActivity)
            }
        }
    }

    final override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this@MainActivity, 0)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    /**
     * Runs the platform `onCreate` and attaches the creation extras to the retained holder.
     */
    fun initViewModel(savedInstanceState: Bundle?) {
        // The platform super.onCreate is called here rather than in onCreate; it also dispatches
        // the context-available listener, so fields are injected before the holder lookup below.
        super.onCreate(savedInstanceState)

        // The holder is looked up only when the application itself is a component holder;
        // otherwise viewModelHolder stays null.
        if (application is GeneratedComponentHolder) {
            val retainedManager = getComponentManager().target as ActivityComponentManager
            val holder = ActivityComponentManager
                .getViewModelProvider(retainedManager.owner, retainedManager.target as MainActivity)
                .get(ComponentFactory::class.java)
                .holder
            viewModelHolder = holder
            if (holder.b == null) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    fun releaseViewModel() {
        // onDestroy reaches the platform super.onDestroy only through this call.
        super.onDestroy()
        viewModelHolder?.b = null
    }

    /**
     * Combines the default factory with the activity component's view-model keys and a builder
     * over its singleton and retained components; viewModels() above obtains its factory from
     * here.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val component = UiUtils.findOwner(this, ViewModelOwner::class.java) as ActivityComponent
        val keys = component.viewModelKeys()
        val builder = ComponentBuilder(16, component.singletonComponent, component.retainedComponent)
        return ViewModelFactory(keys, Objects.requireNonNull(defaultFactory), builder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        initViewModel(savedInstanceState)

        HeightDelegates.setHeightDelegateWeakReference(this)

        (application as UpdayApplication).contextReference = WeakReference(this@MainActivity)

        setContent {
            MainContent()
        }
    }

    override fun onResume() {
        super.onResume()
        AATKit.onActivityResume(this)

        val model = viewModel
        // The finish callback is attached before loadMessage requests the message; a failure is
        // logged and does not skip the onboarding refresh.
        val onFinished = { model.onConsentFinished() }
        val manager = model.dependencies.manager as PrivacyManager
        manager.messageListener.onFinished = onFinished
        try {
            manager.consentLib.value.loadMessage()
        } catch (e: Exception) {
            Logs.tree.error("Privacy manager error: " + ErrorStrings.describe(e))
        }

        val state = viewModel.state
        // Onboarding shows unless show_onboarding is stored as false, reread on every resume.
        state.value = state.value.copy(
            showOnboarding = viewModel.context
                .getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("show_onboarding", true),
        )
    }

    override fun onDestroy() {
        releaseViewModel()
        (viewModel.dependencies.manager as PrivacyManager).consentLib.value.dispose()
    }

    override fun onPause() {
        // The ad SDK is paused before the platform pause runs.
        AATKit.onActivityPause(this)
        super.onPause()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
