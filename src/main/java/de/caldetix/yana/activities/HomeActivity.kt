/*
 * Hosts the main screen. It inflates the layout, sends lifecycle events and incoming intents to
 * the base class's dispatcher as MainActivity intentions, and redraws in render from each
 * MainActivityViewState. Rendering controls keep-screen-on, the notification consent icon and
 * bottom sheet, the notification permission request, the update flow and the welcome screen. The
 * activity-state provider, the update helper and the permission manager also hear about resume,
 * pause, destroy, activity results and permission results. The consent sheet is built at most
 * once, and from then on it observes the reducer's state flow itself.
 */
package de.caldetix.yana.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.snackbar.Snackbar
import de.caldetix.yana.R
import de.caldetix.yana.analytics.ActivityUiTypeObserver
import de.caldetix.yana.common.permisssions.IPermissionManager
import de.caldetix.yana.databinding.ActivityMainBinding
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.Wrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.IntentResult
import de.caldetix.yana.internal.ui.views.ComposeBottomSheet
import de.caldetix.yana.main.MainActivityDestroyIntention
import de.caldetix.yana.main.MainActivityInitIntention
import de.caldetix.yana.main.MainActivityNewIntentIntention
import de.caldetix.yana.main.MainActivityPauseIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResultIntention
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.MainActivityUpdateIntention
import de.caldetix.yana.main.ShowNotificationSheetIntention
import de.caldetix.yana.navigation.GoToNotificationSettingsIntention
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.ScreenState
import de.caldetix.yana.update.ui.Update
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

open class HomeActivity : BaseUpdayActivity<MainActivityViewState, MainActivityResult>() {

    /**
     * Latest intent passed to onNewIntent. Once set, resumeIntent reports it instead of the launch
     * intent, and nothing here clears it again.
     */
    private var onNewIntent: Intent? = null
    /**
     * Becomes true inside createAndShowNotificationConsent. After that, render stops reading
     * showNotificationConsent.
     */
    private var bottomSheetCreated: Boolean = false

    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var schedulers: ISchedulers

    @Inject
    lateinit var uiTypeObserver: ActivityUiTypeObserver

    @Inject
    lateinit var update: Update

    @Inject
    internal lateinit var activityStateProvider: IActivityStateProvider

    @Inject
    internal lateinit var permissionManager: IPermissionManager

    // Keep-screen-on flag as it was set on the window initially
    private val screenOnFlag: Int by lazy {
        // The mask keeps only FLAG_KEEP_SCREEN_ON, so the value is either 0 or that flag.
        // setScreen writes it back to undo an ON state.
        window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        lifecycle.addObserver(uiTypeObserver)
        // Reading the lazy value here records the window flags before any render can add
        // FLAG_KEEP_SCREEN_ON. A first read after an ON state would record the altered flags.
        screenOnFlag
        setListeners()
        // Each update state the helper reports goes back in as an intention, so update progress
        // reaches render through the view state.
        update.setOnState { update ->
            dispatchIntention(MainActivityUpdateIntention(update))
        }
        initializePermissionManager()
    }

    private fun initializePermissionManager() {
        // The permission manager receives this activity through a Wrapper and is then added as a
        // lifecycle observer of it.
        permissionManager.initWith(Wrapper<AppCompatActivity>().apply { initialize(this@HomeActivity) })
        lifecycle.addObserver(permissionManager)
    }

    private fun setListeners() {
        with(binding) {
            consentNotification.setOnClickListener {
                dispatcher.dispatchIntention(ShowNotificationSheetIntention)
            }
        }
    }

    override fun render(viewState: MainActivityViewState) {
        viewState.apply {
            title.invoke(viewState) { titleRes -> supportActionBar?.setTitle(titleRes) }
            screenState.invoke(viewState) { screenState -> setScreen(screenState) }
            updateRequest.invoke { update.request() }
            updateState.invoke(viewState) { }

            showNotificationConsentIcon.invoke(viewState) { visible ->
                with(binding) {
                    consentNotification.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }

            // The value is consumed on its first read: once the sheet is built, only the sheet reads it (and shows itself).
            if (!bottomSheetCreated) showNotificationConsent.invoke { visible ->
                if (visible) {
                    // The sheet receives the reducer's state flow, narrowed to
                    // MainActivityViewState emissions.
                    createAndShowNotificationConsent(reducer.states.filterIsInstance<MainActivityViewState>())
                }
                // Also runs for false, so the sheet view is hidden when the value says not
                // visible.
                binding.notificationConsentBottomSheet.show(visible)

            }

            requestNotificationPermission.invoke { show ->
                if (show && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Two callbacks are passed. One shows the not-granted snackbar and the other
                    // does nothing.
                    permissionManager.requestThenRun(
                        listOf(Manifest.permission.POST_NOTIFICATIONS),
                        { showNotificationNotGrantedSnackBar() },
                        { /* nothing happens here */ }
                    )
                }
            }

            showWelcomeState.invoke(binding.welcomeScreen::show)
        }
    }

    override fun pauseIntent() = dispatchIntention(MainActivityPauseIntention)

    /**
     * Uses the most recent onNewIntent intent if there is one, otherwise the launch intent.
     */
    override fun resumeIntent() =
        onNewIntent?.let {
            dispatchIntention(MainActivityResumeIntention(IntentImmutableAndroidUtils.from(it)))
        } ?: dispatchIntention(MainActivityResumeIntention(IntentImmutableAndroidUtils.from(intent)))

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntent = intent
        dispatchIntention(MainActivityNewIntentIntention(IntentImmutableAndroidUtils.from(intent)))
    }

    override fun autoInit() {
        dispatchIntention(MainActivityInitIntention(IntentImmutableAndroidUtils.from(intent)))
    }

    fun setScreen(screenState: ScreenState) {
        if (screenState == ScreenState.ON) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            // setFlags(value, mask) changes only FLAG_KEEP_SCREEN_ON. If screenOnFlag is 0 it
            // clears the flag; if the window started with it, the flag stays on.
            window.setFlags(screenOnFlag, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null result intent becomes an empty Intent, so IntentResult always holds one. The
        // update helper still receives the original, possibly null, intent.
        dispatchIntention(
            MainActivityResultIntention(
                IntentResult(
                    intent ?: Intent(),
                    requestCode,
                    resultCode
                )
            )
        )
        update.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onResume() {
        super.onResume()
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.RESUMED)
        update.onResume()
    }

    override fun onPause() {
        // The state is set before super.onPause, the mirror of onResume, which sets it after
        // super.onResume.
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.PAUSED)
        super.onPause()
    }

    override fun onDestroy() {
        // The DESTROY state and the destroy intention both go out before super.onDestroy.
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.DESTROY)
        dispatchIntention(MainActivityDestroyIntention)
        super.onDestroy()
    }

    private fun createAndShowNotificationConsent(flow: Flow<MainActivityViewState>) {
        binding.notificationConsentBottomSheet.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            id = R.id.notification_consent_sheet
            setContent {
                UpdayTheme {
                    // The sheet gets the dispatcher and a callback that shows or hides its host
                    // view. This lets it control its own visibility once render stops doing so.
                    ComposeBottomSheet(dispatchIntention, { binding.notificationConsentBottomSheet.show(it) }, flow)
                }
            }
        }
        bottomSheetCreated = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the base class has handled the result, so the manager can answer the pending
        // request.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Long snackbar whose action dispatches a navigation intention to the notification settings.
     */
    fun showNotificationNotGrantedSnackBar() =
        Snackbar.make(
            binding.root,
            R.string.consent_notification_not_granted,
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(R.string.snackbar_autoonboarding_action) {
                dispatchIntention(GoToNotificationSettingsIntention)
            }
            show()
        }
}
