/*
 * Shows a topic stream for the ExploreStoryModel carried in the launching intent, with a follow or
 * unfollow menu action and a consent dialog. onCreate applies the theme from the intent and
 * chooses between a postponed shared-element entry transition and a direct setup. Both paths end
 * by installing the toolbar and calling viewModel.onViewIsReady. onBind subscribes to view model
 * streams. Follow state is stored in currentTopicState, and invalidating the menu makes
 * onPrepareOptionsMenu redraw the action from it. The lifecycle callbacks report resumed, paused
 * and destroyed states to activityStateProvider.
 */
package de.caldetix.yana.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.stream.StreamActivityPayload
import de.caldetix.yana.internal.stream.StreamActivityViewModel
import de.caldetix.yana.internal.ui.transition.ReflowText
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.ParcelableUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.streamview.TopicActionResult
import de.caldetix.yana.streamview.TopicFollowed
import de.caldetix.yana.streamview.TopicUnFollowed
import de.caldetix.yana.ui.base.BaseActivity
import de.caldetix.yana.userconsent.IConsent

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class StreamActivity : BaseActivity() {

    /**
     * Injected in onInject and read throughout, including by StreamActivitySharedElementCallback
     * when the transition ends.
     */
    @Inject
    override lateinit var viewModel: StreamActivityViewModel

    @Inject
    lateinit var consent: IConsent.View

    /**
     * Latest result from observeModelState. While it is still null, onPrepareOptionsMenu leaves
     * the follow item as inflated.
     */
    private var currentTopicState: TopicActionResult? = null

    // The payload arrives either as a Parcelable or as a marshalled byte array
    private val streamData: StreamActivityPayload by lazy {
        // The lazy value is resolved on first read, which may be onInject through getStreamParams.
        // Any value that is not a Parcelable, including a missing key, takes the byte-array path.
        when (intent?.extras?.get("stream_data")) {
            is Parcelable -> getIntent().getParcelableExtra<StreamActivityPayload>("stream_data")
            else -> ParcelableUtils.unmarshall(getIntent().getByteArrayExtra("stream_data"), StreamActivityPayload.REDUNDANT_CREATOR)
        }
    }

    /**
     * Null when the intent has no "article" extra; sendDeepDiveStreamOpenedEvent then sends
     * nothing.
     */
    private val browsableArticle: BrowsableArticle? by lazy {
        when (getIntent().hasExtra("article")) {
            false -> null
            true -> ParcelableUtils.unmarshall(getIntent().getByteArrayExtra("article"), BrowsableArticle.creator())
        }
    }

    @Inject
    lateinit var resourceProvider: IResourceProvider

    @Inject
    lateinit var activityStateProvider: IActivityStateProvider

    @Inject
    lateinit var viewFeatureDiscoveryInteractor: IViewFeatureDiscoveryInteractor

    /**
     * Falls back to YanaTheme_StreamActivity when the intent carries no "stream_theme".
     */
    private fun setTheme() = setTheme(getIntent().getIntExtra("stream_theme",
            R.style.YanaTheme_StreamActivity))

    override fun onCreate(bundle: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // uses it.
        setTheme()
        super.onCreate(bundle)
        setContentView(R.layout.stream_activity)

        val streamData = streamData

        // A restored activity (bundle non-null) skips the transition, for example after rotation.
        // So does a payload with a null or blank background or text transition name.
        val transitionSkipped = bundle != null ||
                streamData.backgroundTransitionName.isNullOrBlank() ||
                streamData.textTransitionName.isNullOrBlank()

        if (transitionSkipped) setupViewsWithoutTransition()
        else setupTransition()

        // Runs only when IntentImmutableAndroidUtils yields a value; the referring package read
        // from its bundle is passed on as an Option.
        IntentImmutableAndroidUtils.from(intent).ifSome {
            viewModel.onCreate(it)
            val referringPackage = it.bundle().getString("browser_navigated_from")
            sendDeepDiveStreamOpenedEvent(referringPackage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle state is reported after the matching super call.
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.PAUSED)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStateProvider.setActivityState(IActivityStateProvider.ActivityState.DESTROY)
    }

    /**
     * Every subscription goes into the given composite so its owner can release them together.
     * Follow state is computed on the computation scheduler and delivered on the UI thread because
     * it changes the menu.
     */
    override fun onBind(subscription: CompositeSubscription) {
        val composite = viewModel
            .observeModelState(streamData.model)
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe(
                { changeFollowButtonState(it) },
                { Timber.e(it,"Failed to check if the topic is followed or not") }
            ).toV1Subscription()

        subscription += composite

        // Each emitted value is handed to the feature discovery interactor on the UI thread;
        // errors are only logged.
        val featureDiscoveries = viewModel.shouldFollowTopicsShowFeatureDiscovery()
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe(
                { viewFeatureDiscoveryInteractor.showFeatureDiscovery(it) },
                { Timber.e(it,"Failed to show feature discovery for follow topics") }
            ).toV1Subscription()

        subscription += featureDiscoveries

        subscribeForDisclaimerDialog(subscription)
        subscribeForDisclaimerDialogResponse(subscription)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // When the widget is disabled, no menu is inflated and the decision is left to the
        // superclass.
        if (!getShouldShowFollowUnFollowTopicWidget()) {
            return super.onCreateOptionsMenu(menu)
        }

        menuInflater.inflate(R.menu.menu_stream_view, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_follow_unfollow -> {
                // The menu is not changed here; it is redrawn only when observeModelState emits a
                // new state.
                viewModel.onFollowButtonClick(getStreamParams())
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null || !getShouldShowFollowUnFollowTopicWidget()) {
            return super.onPrepareOptionsMenu(menu)
        }

        // TopicFollowed shows the unfollow action and TopicUnFollowed the follow action. Any other
        // result leaves the item unchanged.
        if (currentTopicState != null) {
            if (currentTopicState is TopicFollowed) {
                renderUnFollowButton(menu)
            } else if (currentTopicState is TopicUnFollowed) {
                renderFollowButton(menu)
            }
        }

        return true
    }

    private fun getStreamParams(): ExploreStoryModel = streamData.model

    override fun onBackPressed() {
        try {
            // Fragments are popped first, and the activity finishes only when the back stack is
            // empty. popBackStackImmediate throws IllegalStateException after state has been
            // saved, so that case is logged instead of crashing.
            if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "StreamActivity IllegalStateException in: onBackPressed")
        }
    }

    private fun setupTransition() {
        val streamData = streamData
        // These names must match the ones the caller used so the framework can pair the shared
        // toolbar and title views.
        ViewCompat.setTransitionName(findViewById<Toolbar>(R.id.toolbar),
                streamData.backgroundTransitionName)
        ViewCompat.setTransitionName(findViewById<TextView>(R.id.title_view),
                streamData.textTransitionName)

        startTransitionWhenReady()

        ActivityCompat.setEnterSharedElementCallback(this,
                StreamActivitySharedElementCallback(this))
    }

    /**
     * Starts the transition when the Views have been laid out
     */
    private fun startTransitionWhenReady() {
        // The entry transition waits until the title view is about to draw, which means its layout
        // is done.
        supportPostponeEnterTransition()

        val titleView = findViewById<TextView>(R.id.title_view)
        titleView.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself so the postponed transition is started only
                        // once; returning true lets that frame draw.
                        findViewById<TextView>(R.id.title_view).viewTreeObserver
                                .removeOnPreDrawListener(this)

                        supportStartPostponedEnterTransition()

                        return true
                    }
                }

        )
    }

    /**
     * Registered only for the entering transition and unregistered in onSharedElementEnd.
     */
    private class StreamActivitySharedElementCallback(private val activity: StreamActivity) : SharedElementCallback() {

        override fun onSharedElementStart(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
            // At the start, reflow is configured from the intent; at the end, from the title
            // view's own state.
            ReflowText.setupReflow(activity.intent,
                    activity.findViewById<TextView>(R.id.title_view))
        }

        override fun onSharedElementEnd(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
            ReflowText.setupReflow(ReflowText.ReflowableTextView(activity.findViewById<View>(R.id.title_view) as TextView))
            // After clearing the callback, it runs the same final steps as
            // setupViewsWithoutTransition: toolbar, then onViewIsReady.
            ActivityCompat.setEnterSharedElementCallback(activity, null)
            activity.setActivityToolbar()
            activity.viewModel.onViewIsReady()
        }
    }

    private fun sendDeepDiveStreamOpenedEvent(referrerPackageName: Option<String>) {
        browsableArticle?.let {
            viewModel.sendDeepDiveStreamOpenedEvent(it, streamData.model, referrerPackageName)
        }
    }

    override fun onInject(bundle: Bundle?) {
        // Calls getStreamParams, which forces the lazy streamData. The edition extra defaults to
        // null before it is wrapped.
        UpdayInjection.inject(this) {
            it.exploreStoryModel(getStreamParams())
            it.edition(intent.extras?.getString("edition", null).asObj())
        }
    }

    private fun changeFollowButtonState(currentTopicState: TopicActionResult) {
        this.currentTopicState = currentTopicState
        // Invalidating the menu makes the framework call onPrepareOptionsMenu, which renders the
        // stored state.
        invalidateOptionsMenu()
    }

    private fun renderFollowButton(menu: Menu) {
        val topicFollowButton = menu.findItem(R.id.menu_action_follow_unfollow)

        // Does nothing if the menu lacks the follow item.
        if (topicFollowButton != null) {
            topicFollowButton.setTitle(R.string.stream_follow)
            topicFollowButton.setIcon(R.drawable.ic_follow)
        }
    }

    private fun renderUnFollowButton(menu: Menu) {
        val topicUnFollowButton = menu.findItem(R.id.menu_action_follow_unfollow)

        if (topicUnFollowButton != null) {
            topicUnFollowButton.setTitle(R.string.stream_unfollow)
            topicUnFollowButton.setIcon(R.drawable.ic_following)
        }
    }

    // region utils

    private fun setupViewsWithoutTransition() {
        // Without a transition, the toolbar takes the view model's colour directly.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(viewModel.toolBarColor)
        setActivityToolbar()
        viewModel.onViewIsReady()
    }

    private fun setActivityToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    // endregion

    private fun subscribeForDisclaimerDialogResponse(subscription: CompositeSubscription) {
        // Only true emissions pass the filter. Each one records a POSITIVE dialog choice and then
        // hides the consent view through consent.show(false).
        subscription += viewModel
            .agreedUserConsent()
            .subscribeOn(schedulersV2.ui)
            .observeOn(schedulersV2.ui)
            .filter { it }
            .flatMapCompletable {
                viewModel.handleAutoOnboardingDialogInteractorResponse(DialogChoice.POSITIVE)
                consent.show(false)
            }.subscribe(
                { /* No-op */ },
                { e -> Timber.e(e, "Can not get response from auto on boarding view") })
            .toV1Subscription()
    }

    private fun subscribeForDisclaimerDialog(subscription: CompositeSubscription) {
        // Each emitted flag shows or hides the consent view. This chain uses schedulerProvider
        // rather than schedulersV2.
        subscription += viewModel
            .shouldShowDisclaimerIfNeededStream()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .flatMapCompletable { shouldShowDisclaimer -> consent.show(shouldShowDisclaimer).toV1Completable() }
            .subscribe(
                { /* No-op */ },
                { e -> Timber.e(e, "Unable to set auto on boarding view visibility") })
    }

    /**
     * Read by both onCreateOptionsMenu and onPrepareOptionsMenu, so a disabled flag both skips
     * inflation and skips rendering.
     */
    private fun getShouldShowFollowUnFollowTopicWidget(): Boolean {
        return viewModel.shouldShowFollowTopicsWidget
    }
}
