/*
 * Hosts the home screen: it inflates the layout, sends nav bar and menu clicks to the view model,
 * and passes each readable incoming intent both to the view model and, as a
 * HomeOpenIntentIntention, to the MVI dispatcher. onBind subscribes to the view model's streams
 * and applies each value to views on the UI scheduler: page icons, top-news counter, menu button
 * style, read-it-later badge, consent dialog, deep-link articles and finishing. onCreate sets up
 * the ActivityMviBinder with the reducer and lifecycle. Its isSaveInstance flag is set whenever
 * state was saved. Lifecycle callbacks are relayed to the view model, and the resumed, paused and
 * destroyed states are recorded in activityStateProvider.
 */
package de.caldetix.yana.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import de.caldetix.yana.R
import de.caldetix.yana.activities.mvi.HomeActivityResult
import de.caldetix.yana.activities.mvi.HomeActivityState
import de.caldetix.yana.activities.mvi.HomeOpenIntentIntention
import de.caldetix.yana.analytics.ActivityUiTypeObserver
import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor
import de.caldetix.yana.common.readitlater.ReadItLaterViewState
import de.caldetix.yana.databinding.HomeActivityBinding
import de.caldetix.yana.feature.samsung.flingtransition.ILeavingAnimationHandler
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.ui.views.BadgeRil
import de.caldetix.yana.internal.ui.views.DefaultRilBadge
import de.caldetix.yana.internal.ui.views.MenuButton
import de.caldetix.yana.internal.ui.views.NavBar
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.HomeActivityViewModel
import de.caldetix.yana.mvi.ActivityMviBinder
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IView
import de.caldetix.yana.mvi.RestoreIntention
import de.caldetix.yana.mvi.ResumeIntention
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.userconsent.IConsent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

open class OldHomeActivity :
    MainBaseActivity(),
    IView<HomeActivityState> {

    @Inject protected override lateinit var viewModel: HomeActivityViewModel
    @Inject lateinit var reducer: BaseReducer<HomeActivityState, HomeActivityResult>
    @Inject lateinit var dispatcher: IDispatcher

    /**
     * Set up in onCreate. isSaveInstance is true when the activity is rebuilt from a saved bundle,
     * and again after each onSaveInstanceState.
     */
    @Inject lateinit var binder: ActivityMviBinder<HomeActivityState, HomeActivityResult>

    @Inject internal lateinit var homeIntentInteractor: IHomeIntentInteractor
    @Inject lateinit var uiTypeObserver: ActivityUiTypeObserver
    @Inject internal lateinit var leavingAnimation: ILeavingAnimationHandler
    @Inject internal lateinit var debugService: IDebug
    @Inject internal lateinit var activityStateProvider: IActivityStateProvider

    /**
     * Assigned in onCreate before setContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeActivityBinding

    /**
     * Looked up and initialized in onCreate, and reset again for breaking-news intents. The count,
     * visibility and icon subscriptions all write to it.
     */
    private lateinit var navBar: NavBar

    /**
     * Built on first access. onDestroy reads it too, so the dialog is created there even if render
     * never showed it.
     */
    private val fullscreenDialog by lazy {
        createDialog()
    }

    @Inject
    lateinit var consent: IConsent

    /**
     * Does a fresh view lookup on every access. It yields an empty Option unless the wrapper view
     * is a MenuButton, and in that case style changes are quietly dropped.
     */
    private val menuButton: Option<MenuButton>
        get() = findViewById<View>(R.id.home_activity_menu_button_wrapper)
            .asObj()
            .ofType(MenuButton::class.java)

    /**
     * Open so subclasses can supply another badge. A missing view gives a null BadgeRil, but a
     * view of another type makes the cast throw.
     */
    open val rilBadge by lazy {
        DefaultRilBadge(
            ViewAndroidUtils.findOptionalView(this, R.id.ril_badge).orNull() as BadgeRil?)
    }

    /**
     * Every page emission, including the current page sent at subscription time, first clears all
     * icons and then activates at most one.
     */
    private fun subscribeForIconsAnimating(subscription: CompositeSubscription) {
        subscription += viewModel
            .currentPageOnceAndStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(::animateIcons) {
                Timber.e(it, "Cannot react on page change.")
            }
    }

    private fun subscribeToTopNewsCount(subscription: CompositeSubscription) {
        subscription += viewModel
            .getTopNewsCountStream()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ navBar.topNewsCount = it }) {
                Timber.e(it, "Cannot update NTK count.")
            }
    }

    private fun subscribeToTopNewsCounterVisibility(subscription: CompositeSubscription) {
        subscription += viewModel
            .isTopNewsCounterVisibleStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ navBar.setTopNewsCountVisible(it) }) {
                Timber.e(it, "Cannot update NTK visibility.")
            }
    }

    /**
     * Has no subscribeOn, so the upstream runs where finishApp subscribes. Each emission calls
     * goBack, which skips this class's onBackPressed override.
     */
    private fun subscribeToAppFinishing(subscription: CompositeSubscription) {
        subscription += viewModel
            .finishApp()
            .observeOn(schedulerProvider.ui())
            .subscribe({ goBack() }) {
                Timber.e(it, "Cannot finish the app")
            }
    }

    private fun subscribeToMenuButtonStyle(subscription: CompositeSubscription) {
        subscription += viewModel
            .menuButtonStyleStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ setMenuButtonStyle(it) }) {
                Timber.e(it, "There was an error switching the menu button style")
            }
    }

    /**
     * This is a v2 stream. toV1Subscription turns its disposable into a v1 Subscription so it can
     * be added to the same CompositeSubscription as the others.
     */
    private fun subscribeForRilUnreadCount(subscription: CompositeSubscription) {
        subscription += viewModel
            .rilUnreadCount
            .subscribeOn(schedulersV2.ui)
            .observeOn(schedulersV2.ui)
            .subscribe(::setRilBadge) {
                Timber.e(it, "Failed to set ril unread count.")
            }.toV1Subscription()
    }

    /**
     * Only true emissions pass the filter. Each one reports a POSITIVE dialog choice to the view
     * model, and the chain completes when consent.show(false) completes.
     */
    private fun subscribeForDisclaimerDialogResponse(subscription: CompositeSubscription) {
        subscription += viewModel.agreedUserConsent()
            .subscribeOn(schedulersV2.ui)
            .observeOn(schedulersV2.ui)
            .filter { it }
            .flatMapCompletable {
                viewModel.handleAutoOnboardingDialogInteractorResponse(DialogChoice.POSITIVE)
                consent.show(false)
            }
            .subscribe({}) {
                Timber.e(it, "Can not get response from auto on boarding view")
            }
            .toV1Subscription()
    }

    /**
     * Each emitted flag is passed to consent.show. The v2 completable is converted to v1, and
     * flatMapCompletable waits on it.
     */
    private fun subscribeForDisclaimerDialog(subscription: CompositeSubscription) {
        subscription += viewModel.shouldShowDisclaimerIfNeededStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .flatMapCompletable {
                consent.show(it).toV1Completable()
            }
            .subscribe({}) {
                Timber.e(it, "Unable to set auto on boarding view visibility")
            }
    }

    /**
     * Each deep link becomes an IntentImmutable with an "OPEN_ARTICLE" extra holding the article
     * ID. It is dispatched together with that link's clear-history flag.
     */
    private fun subscribeForDispatchDeeplinkArticleID(subscription: CompositeSubscription) {
        subscription += viewModel.dispatchDeepLinkArticleId
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe({
                dispatcher.dispatchIntention(HomeOpenIntentIntention(
                    IntentImmutable.Builder().withExtra(
                        "OPEN_ARTICLE",
                        it.getArticleID()).build(), it.getClearHistory()))
            }) {
                Timber.e(it, "Unable to dispatch deep link for top news article ")
            }.toV1Subscription()
    }

    /**
     * All nine subscriptions go into the one CompositeSubscription passed in, so unsubscribing it
     * cancels every stream together.
     */
    override fun onBind(subscription: CompositeSubscription) {
        subscribeForIconsAnimating(subscription)
        subscribeToTopNewsCount(subscription)
        subscribeToTopNewsCounterVisibility(subscription)
        subscribeToAppFinishing(subscription)
        subscribeToMenuButtonStyle(subscription)
        subscribeForRilUnreadCount(subscription)
        subscribeForDisclaimerDialog(subscription)
        subscribeForDisclaimerDialogResponse(subscription)
        subscribeForDispatchDeeplinkArticleID(subscription)
    }

    /**
     * Left empty: the v2 streams are converted and added to the v1 subscription in the other
     * onBind.
     */
    override fun onBind(disposables: CompositeDisposable) {
    }

    /**
     * Calls the base back handling directly, bypassing the view model, and then starts the leaving
     * animation.
     */
    private fun goBack() {
        super.onBackPressed()
        leavingAnimation.animateNow()
    }

    /**
     * When state changes we set view's states here
     */
    private fun setRilBadge(state: ReadItLaterViewState) {
        rilBadge.set(state.count, state.plus)
    }

    /**
     * The menu key opens the profile, and the event is still handed to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            goProfile()
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returns the looked-up Option, which is empty when no MenuButton is present.
     */
    private fun setMenuButtonStyle(style: MenuButton.Style): Option<MenuButton> =
        menuButton
            .ifSome { it.setStyle(style) }

    /**
     * Lifecycle Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the night mode is set before the base class creates the
        // activity.
        setDefaultNightMode()
        super.onCreate(savedInstanceState)

        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycle.addObserver(uiTypeObserver)

        debugService.processIntent(intent)
        viewModel.onCreate()

        // The cast throws if the navbar view is not a NavBar.
        navBar = ViewAndroidUtils.find(this, R.id.navbar) as NavBar
        navBar.initialize()

        assignListener(R.id.navbar_home, { viewModel.onClickNavBarMain() })
        assignListener(R.id.navbar_mynews, { viewModel.onClickNavBarMyNews() })
        assignListener(R.id.navbar_topnews, { viewModel.onClickNavBarTopNews() })
        assignListener(R.id.home_activity_menu_button_wrapper, { goProfile() })

        // A launch intent that converts to an IntentImmutable opens its page in the view model and
        // also reaches the reducer through the dispatcher.
        IntentImmutableAndroidUtils.from(intent).ifSome {
            viewModel.showIntentPage(it)
            dispatcher.dispatchIntention(HomeOpenIntentIntention(it))
        }

        // A non-null bundle means the activity is being restored, and the binder is told so before
        // init.
        val binder = binder.apply {
            isSaveInstance = savedInstanceState != null
        }
        binder.init(this, reducer, lifecycle)
        lifecycle.addObserver(binder)
    }

    override fun autoInit() {
        // Intentionally left empty.
    }

    private fun assignListener(id: Int, listener: View.OnClickListener): Option<View> =
        ViewAndroidUtils.findOptionalView(this, id)
            .ifSome { it.setOnClickListener(listener) }

    /**
     * Builds a loading dialog with a fixed message that cannot be cancelled. Its window
     * background, status bar and navigation bar are all painted dark_primary.
     */
    private fun createDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this, R.style.LoadingDialogTheme)
        val dialogView = layoutInflater.inflate(R.layout.loading_dialog_view, null)
        (dialogView.findViewById(R.id.progress_message) as TextView).setText(R.string.push_loading_message)
        val dialog = builder.setView(dialogView).setCancelable(false).create()
        val window = dialog.window

        window?.apply {
            val color = ContextCompat.getColor(context, R.color.dark_primary)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawable(ColorDrawable(color))
            setStatusBarColor(color)
            setNavigationBarColor(color)
        }

        return dialog
    }

    /**
     * Open so subclasses can pick another mode. By default night mode is forced off.
     */
    protected open fun setDefaultNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun goProfile() {
        viewModel.goProfile()
    }

    /**
     * Back presses go only to the view model. Leaving the screen happens through the finishApp
     * stream, which calls goBack.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleIntentData in the following onResume, and
        // resumeIntent, read the new intent.
        setIntent(intent)
        IntentImmutableAndroidUtils.from(intent).ifSome(::handleNewIntent)
    }

    /**
     * A breaking-news intent resets the nav bar and opens the page as in onCreate. Otherwise the
     * activity is recreated if the interactor asks for it. Any other intent is ignored here.
     */
    private fun handleNewIntent(intentImmutable: IntentImmutable) {
        if (homeIntentInteractor.isFromBreakingNews(intentImmutable)) {
            navBar.initialize()
            viewModel.showIntentPage(intentImmutable)
            dispatcher.dispatchIntention(HomeOpenIntentIntention(intentImmutable))
        } else if (homeIntentInteractor.shouldRecreateHome(intentImmutable)) {
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        handleIntentData()
        viewModel.onResume()
        viewModel.loginUser()
        // The state is recorded after super.onResume, while onPause records PAUSED before
        // super.onPause.
        activityStateProvider.activityState = IActivityStateProvider.ActivityState.RESUMED
    }

    /**
     * Passes the current intent to the view model, empty if it cannot be converted, and then
     * stores an "is_handled" extra on it, so that extra is present the next time onResume passes
     * the intent.
     */
    private fun handleIntentData() {
        viewModel.handleIntentData(IntentImmutableAndroidUtils.from(intent))
        intent = intent.putExtra("is_handled", true)
    }

    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onPause() {
        activityStateProvider.activityState = IActivityStateProvider.ActivityState.PAUSED
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        // Reading the lazy property creates the dialog if it does not exist yet. It is dismissed
        // only when it is showing.
        fullscreenDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        activityStateProvider.activityState = IActivityStateProvider.ActivityState.DESTROY
        super.onDestroy()
    }

    /**
     * Every other value, including locked orientations, is passed through unchanged.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Requests to reset the orientation to unspecified are ignored.
        if (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED != requestedOrientation) {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    /**
     * An empty Option leaves all icons inactive.
     */
    private fun animateIcons(page: Option<IHomeNavigationInteractor.HomePage>) {
        clearIcons()
        page.ifSome(navBar::setPageIconToActive)
    }

    /**
     * Walks every HomePage value, so a newly added page is also reset.
     */
    private fun clearIcons() =
        IHomeNavigationInteractor.HomePage.values().forEach(navBar::setPageIconToInactive)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for request code 911 reach the view model. All others go only to super.
        if (911 == requestCode) {
            viewModel.onRequestPermissionsResult(permissions, grantResults)
        }
    }

    /**
     * MVI View
     */

    override fun render(viewState: HomeActivityState) {
        // Both checks run on every render, and the state decides which lambda fires. The dialog is
        // created on first use.
        viewState.showLoadingDialog {
            fullscreenDialog?.show()
        }

        viewState.hideLoadingDialog {
            fullscreenDialog?.dismiss()
        }
    }

    /**
     * Ignores the given state and just dispatches RestoreIntention, leaving the reducer to restore
     * it.
     */
    override fun restoreState(viewState: HomeActivityState) {
        dispatcher.dispatchIntention(RestoreIntention)
    }

    override fun resumeIntent() {
        // Reads the activity's current intent, which onNewIntent keeps up to date.
        dispatcher.dispatchIntention(ResumeIntention(IntentImmutableAndroidUtils.from(intent)))
    }

    /**
     * Passes the call only to attached fragments that are MVI views. Other fragments are skipped.
     */
    override fun removeSaveInstance() {
        supportFragmentManager.fragments.filterIsInstance<IView<*>>().forEach {
            it.removeSaveInstance()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super saves, so the binder knows the state was saved.
        binder.isSaveInstance = true
    }
}
