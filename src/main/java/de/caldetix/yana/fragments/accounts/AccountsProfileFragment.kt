/*
 * Shows the signed-in account's profile screen and keeps it in sync with
 * AccountsFragmentViewModel. onViewCreated builds the settings list and finds the cover image, and
 * onActivityCreated finds the toolbar views, wires the login and logout buttons and listens to app
 * bar scrolling. onBind then subscribes to the view model's streams and pushes their values into
 * text views, button visibility, Picasso image loads and the settings adapter. Views are held as
 * Option values, so a layout without one of them is skipped rather than failing. The
 * isViewExpanded flag is shared by the scroll listener so that toolbar colours change only when
 * the collapsed or expanded state actually flips.
 */
package de.caldetix.yana.fragments.accounts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Transformation

import de.caldetix.yana.R
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.common.viewmodels.pojos.ProfileCoverImage
import de.caldetix.yana.imagepreview.ui.BlurTransformation
import de.caldetix.yana.imagepreview.ui.NoTransformation
import de.caldetix.yana.internal.models.units.Dip
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.adapters.SettingsAdapter
import de.caldetix.yana.internal.ui.settings.AccountDividerItemDecorator
import de.caldetix.yana.internal.utils.SubscriptionAndroidUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.internal.viewmodels.AccountsFragmentViewModel
import de.caldetix.yana.lookandfeel.RoundedTransformation
import de.caldetix.yana.picasso.IPicassoProvider
import de.caldetix.yana.ui.base.BaseFragment
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.ui.utils.DisplayUtils

import io.reactivex.BackpressureStrategy

import java.net.URI
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.abs

import rx.Completable
import rx.functions.Action1
import rx.functions.Func1
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/** AccountsProfileFragment - Displays the user profile **/
class AccountsProfileFragment : BaseFragment() {
    @Inject lateinit var displayProvider: IDisplayProvider
    @Inject lateinit var accountsFragmentViewModel: AccountsFragmentViewModel
    @Inject lateinit var picassoProvider: IPicassoProvider
    @Inject lateinit var schedulerProvider: ISchedulerProvider
    @Inject lateinit var schedulers: ISchedulers

    /**
     * Created in configureRecyclerView during onViewCreated; createSettingsData relies on that
     * having run before the settings stream emits, since an unset lateinit throws.
     */
    private lateinit var settingsAdapter: SettingsAdapter
    /**
     * Stays none until onActivityCreated looks it up; while none, every ifSome that uses it does
     * nothing.
     */
    private var toolbarTitle: Option<TextView> = Option.none()
    private var signOut: Option<Button> = Option.none()
    private var appBarLayout: Option<AppBarLayout> = Option.none()
    /**
     * Starts true to match an app bar that opens expanded; expandView and collapseView compare
     * against it so colours are reapplied once per crossing, not on every offset callback.
     */
    private val isViewExpanded = AtomicBoolean(true)
    /**
     * Filled in onViewCreated; loadProfileCover unwraps it with !!, so it must be present whenever
     * that method is called.
     */
    internal var profileCoverImage: Option<ImageView> = Option.none()

    override fun getViewModel() =
        accountsFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.accounts_profile_fragment, container, false)

    /**
     * Views are looked up before updateToolbar, because the offset listener is only attached if
     * appBarLayout was found by then.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setupActionAndStatusBar()
        toolbarTitle = ViewAndroidUtils.findOptionalView(this, R.id.my_profile)
        signOut = ViewAndroidUtils.findOptionalView(this, R.id.profile_logout_button)
        appBarLayout = ViewAndroidUtils.findOptionalView(this, R.id.app_bar_layout)
        updateToolbar()
        loginListener(R.id.facebook_login_button, Action1<Activity> { viewModel.loginFacebook(it) })
        loginListener(R.id.google_login_button, Action1<Activity> { viewModel.loginGoogle(it) })
        loginListener(R.id.profile_logout_button, Action1<Activity> { viewModel.logout() })
    }

    /**
     * The listener fires for every scroll offset change and picks collapse or expand from the 45%
     * threshold; the repeated calls are made cheap by the isViewExpanded guard.
     */
    private fun updateToolbar() =
        appBarLayout.ifSome {
            it.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (shouldCollapseView(verticalOffset)) {
                    collapseView()
                } else {
                    expandView()
                }
            })
        }

    /**
     * The fragment's activity is read when the click happens, not when the listener is attached,
     * and is handed to the view model's login or logout action.
     */
    private fun loginListener(id: Int, onClick: Action1<Activity>) =
        ViewAndroidUtils
            .findOptionalView<View>(this, id)
            .ifSome { it.setOnClickListener { onClick.call(activity) } }

    /**
     * Uses the app bar's total scroll range, or 0 when no app bar view exists, so the threshold in
     * shouldCollapseView becomes 0.
     */
    private fun getScrollRange() =
        abs(appBarLayout
            .map(Func1<AppBarLayout, Int> { it.totalScrollRange })
            .orDefault { 0 })

    /**
     * Offsets are negative while collapsing, hence abs. With a range of 200 the threshold is 90:
     * offset -100 collapses, -80 expands. With range 0, any nonzero offset collapses.
     */
    internal fun shouldCollapseView(offset: Int) =
        abs(offset) > getScrollRange() * 0.45f

    /**
     * Only acts when currently collapsed, then records the expanded state so later offsets above
     * the threshold do nothing.
     */
    internal fun expandView() {
        if (!isViewExpanded.get()) {
            updateLayoutsWhenExpandingViews()
            isViewExpanded.set(true)
        }
    }

    /**
     * Mirror of expandView: runs the collapsing update once, then marks the view collapsed.
     */
    internal fun collapseView() {
        if (isViewExpanded.get()) {
            updateLayoutsWhenCollapsingViews()
            isViewExpanded.set(false)
        }
    }

    /**
     * White title and sign-out text are used over the expanded header.
     */
    private fun updateLayoutsWhenExpandingViews() {
        viewModel.updateTopBarsWhenExpanding()
        toolbarTitle.ifSome { it.setTextColor(viewModel.whiteColor) }
        signOut.ifSome { it.setTextColor(viewModel.whiteColor)  }
    }

    /**
     * Collapsed bar uses black title text and the view model's blue for the sign-out button.
     */
    private fun updateLayoutsWhenCollapsingViews() {
        viewModel.updateTopBarsWhenCollapsing()
        toolbarTitle.ifSome { it.setTextColor(viewModel.blackColor) }
        signOut.ifSome { it.setTextColor(viewModel.updayBlueColor)  }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(android.R.id.list)
        configureRecyclerView(recyclerView)
        profileCoverImage = ViewAndroidUtils.findOptionalView<ImageView>(this, R.id.profile_background)
    }

    /**
     * Every subscription is added to the CompositeSubscription the base class passes in, so they
     * are released together; RxJava 2 chains are converted to RxJava 1 subscriptions for that.
     * Text streams keep only the latest value under backpressure. Each error handler logs and ends
     * just that stream. Picture streams switch to the UI thread before flatMapCompletable because
     * Picasso's into must be called on the main thread; a failing load ends its picture stream.
     */
    override fun onBind(subscriptions: CompositeSubscription) {
        super.onBind(subscriptions)

        // Subscribes the provider display text
        subscriptions +=
            SubscriptionAndroidUtils.subscribeTextView(
                viewModel.getProviderDisplayTextOnceAndStream().toV1Observable(BackpressureStrategy.LATEST),
                ViewAndroidUtils.find<TextView>(this, R.id.profile_provider))

        // Subscribes the display name
        subscriptions +=
            SubscriptionAndroidUtils.subscribeTextView(
                viewModel.getDisplayNameStream().toV1Observable(BackpressureStrategy.LATEST),
                ViewAndroidUtils.find<TextView>(this, R.id.profile_display_name))

        // Subscribes the isUserLoggedInOnceAndStream
        subscriptions +=
            viewModel
                .isUserLoggedInOnceAndStream()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                    this::userLoggedIn,
                    { throwable -> Timber.e(throwable, "Error getting user logged in info") }
                ).toV1Subscription()

        // Subscribes the changeFacebookLoginVisibilityOnceAndStream
        subscriptions +=
            viewModel
                .changeFacebookLoginVisibilityOnceAndStream()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                    this::changeFacebookButtonVisibility,
                    { throwable -> Timber.e(throwable, "Error getting facebook visibility info") }
                ).toV1Subscription()

        // Subscribes the changeGoogleLoginVisibilityOnceAndStream
        subscriptions +=
            viewModel
                .changeGoogleLoginVisibilityOnceAndStream()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                    this::changeGoogleButtonVisibility,
                    { throwable -> Timber.e(throwable, "Error getting google visibility info") }
                ).toV1Subscription()

        // Subscribes the getProfilePhotoUrlStream
        subscriptions +=
            viewModel.getProfilePhotoUrlStream()
                .observeOn(schedulers.ui)
                .flatMapCompletable { setProfilePicture(it).toV2Completable() }
                .subscribe({}, { throwable -> Timber.w(throwable, "Can't set profile picture!") })
                .toV1Subscription()

        // Subscribes the getCoverPhotoUrlOnceAndStream
        subscriptions +=
            viewModel.getCoverPhotoUrlOnceAndStream()
                .observeOn(schedulers.ui)
                .flatMapCompletable { setCoverPicture(it).toV2Completable() }
                .subscribe({}, { throwable -> Timber.w(throwable, "Can't set cover picture!") })
                .toV1Subscription()

        // Subscribes the getSettingsDataOnceAndStream
        subscriptions +=
            viewModel
                .getSettingsDataOnceAndStream()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                    this::createSettingsData,
                    { throwable -> Timber.e(throwable, "Unable to create Settings Data") }
                ).toV1Subscription()
    }

    private fun changeGoogleButtonVisibility(showButton: Boolean) =
        changeVisibility(R.id.google_login_button, showButton)

    private fun changeFacebookButtonVisibility(showButton: Boolean) =
        changeVisibility(R.id.facebook_login_button, showButton)

    /**
     * Logged in hides the login mask and shows the logout button; logged out does the reverse.
     */
    private fun userLoggedIn(loggedIn: Boolean) {
        changeVisibility(R.id.login_mask, !loggedIn)
        changeVisibility(R.id.profile_logout_button, loggedIn)
    }

    /**
     * GONE removes the view from layout instead of leaving empty space; ids not found in the view
     * are silently ignored.
     */
    private fun changeVisibility(id: Int, visible: Boolean) =
        ViewAndroidUtils
            .findOptionalView<View>(this, id)
            .ifSome {
                val visibility = if (visible) View.VISIBLE else View.GONE
                it.visibility = visibility
            }

    /**
     * The radius passed to RoundedTransformation is 1 dip converted to pixels, e.g. 3 px at
     * density 3. The placeholder portrait shows while loading, and the cast throws if userAvatar
     * is not an ImageView.
     */
    private fun setProfilePicture(uri: URI): Completable {
        val density = displayProvider.displayMetrics.density
        return picassoProvider
            .load(uri.toString())
            .fit()
            .centerCrop()
            .placeholder(R.drawable.accounts_user_portrait)
            .transform(RoundedTransformation(DisplayUtils.dipToPixels(Dip.create(1F), density)))
            .into(ViewAndroidUtils.find<View>(this, R.id.userAvatar) as ImageView)
    }

    /**
     * A present image is loaded only if the cover view exists, otherwise the result completes at
     * once; an absent image resets the cover to the default background, which needs an attached
     * context.
     */
    private fun setCoverPicture(imageOption: Option<ProfileCoverImage>): Completable =
        imageOption.match(
            { profileImage ->
                profileCoverImage
                    .map { loadProfileCover(profileImage, profileImgTransformation(profileImage)) }
                    .orDefault { Completable.complete() }
            },
            {
                profileCoverImage.ifSome {
                    it.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.accounts_background))
                }
                Completable.complete()
            }
        )

    /**
     * Profile photos reused as cover are blurred; other cover images pass through unchanged.
     * Requires the fragment to be attached because of activity!!.
     */
    internal fun profileImgTransformation(image: ProfileCoverImage): Transformation =
        if (image.isProfilePhoto) BlurTransformation(activity!!, 25, 5) else NoTransformation()

    /**
     * NO_STORE keeps the cover result out of Picasso's memory cache. setCoverPicture only calls
     * this inside a map on a present profileCoverImage, which keeps the !! from failing there.
     */
    internal fun loadProfileCover(coverImage: ProfileCoverImage, transformation: Transformation) =
        picassoProvider
            .load(coverImage.uri().toString())
            .memoryPolicy(MemoryPolicy.NO_STORE)
            .transform(transformation)
            .fit()
            .centerCrop()
            .into(profileCoverImage.orNull()!!)

    /**
     * Replaces the whole list on each emission rather than merging, so items missing from a new
     * emission disappear.
     */
    private fun createSettingsData(it: List<SettingsData<*>>) {
        settingsAdapter.clear()
        settingsAdapter.addAll(it)
    }

    /**
     * The adapter gets the type-to-layout map and is assigned as the list's adapter; fixed size
     * tells RecyclerView that adapter changes do not resize the list itself.
     */
    private fun configureRecyclerView(recyclerView: RecyclerView) {
        settingsAdapter = SettingsAdapter(layouts)
        recyclerView.run {
            setHasFixedSize(true)
            addItemDecoration(AccountDividerItemDecorator(context))
            layoutManager = LinearLayoutManager(activity)
            adapter = settingsAdapter
        }
    }

    /**
     * Only delegates to the base class; subscriptions are released through the base class's own
     * handling.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The getter builds a fresh EnumMap on each access; only TEXT, TOGGLE and BADGE have
         * layouts, so any other SettingsData type has no entry.
         */
        private val layouts: Map<SettingsData.Type, Int>
            get() =
                EnumMap<SettingsData.Type, Int>(SettingsData.Type::class.java)
                    .also {
                        it[SettingsData.Type.TEXT] = R.layout.profile_text_item
                        it[SettingsData.Type.TOGGLE] = R.layout.profile_switch_item
                        it[SettingsData.Type.BADGE] = R.layout.profile_counter_with_badge_item
                    }
    }
}
