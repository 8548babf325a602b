/*
 * Shows either the onboarding screen or the tabs screen, and a snackbar for automatic onboarding,
 * by reading each part of the incoming LocalNewsState and passing it to the matching LocalNewsUI
 * callback. The view work is delegated to a lazily built LocalNewsUI. Intentions are dispatched at
 * each lifecycle point, with the activity's intent wrapped for the initial and resume intentions.
 */
package de.caldetix.yana.localnews.ui

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.localnews.mvi.LocalNewsGoToSettingsIntention
import de.caldetix.yana.localnews.mvi.LocalNewsInitialIntention
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.LocalNewsResumeIntention
import de.caldetix.yana.localnews.mvi.LocalNewsState
import de.caldetix.yana.localnews.mvi.LocalNewsStopIntention
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.navigation.GoToRegionIntention
import de.caldetix.yana.uikit.extension.setMargins

/**
 * Shows the local news: either the onboarding fragment or, once a region is set, the
 * [de.caldetix.yana.localnews.ui.LocalNewsTabsFragment] with the local streams.
 */
internal class LocalNewsFragment : BaseMviFragment<LocalNewsState, LocalNewsResult>() {

    /**
     * Built on first access, so LocalNewsUI is only created once onCreateView asks for it.
     */
    private val ui by lazy {
        LocalNewsUI(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ui.onCreateView(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        ui.onViewCreated()

    /**
     * Each state part receives the whole state and a UI callback, so one render call can switch
     * the screen and raise the snackbar.
     */
    override fun render(viewState: LocalNewsState) {
        viewState.region(viewState, ui::showTabsFragment)
        viewState.onBoard(viewState, ui::showOnBoardingFragment)
        viewState.snackBar { showSnackBarMessage(it.name) }
    }

    /**
     * If the fragment has no view or no context, nothing is shown and the call yields null.
     */
    private fun showSnackBarMessage(country: String) = view?.run {
        context?.let {
            Snackbar.make(this, snackBarText(it, country), Snackbar.LENGTH_LONG)
                .apply { setMargins() }
                .setAnchorView(R.id.snackbar_anchor)
                .setAction(R.string.snackbar_autoonboarding_action) { openRegionSettings() }
                .also { e -> e.show() }
        }
    }

    /**
     * Both intentions are sent: navigation to the region screen first, then the local-news
     * settings intention.
     */
    private fun openRegionSettings() {
        dispatchIntention(GoToRegionIntention)
        dispatchIntention(LocalNewsGoToSettingsIntention)
    }

    /**
     * The string resource is HTML with the country name filled in.
     */
    private fun snackBarText(cxt: Context, country: String): Spanned =
        Html.fromHtml(cxt.getString(R.string.snackbar_autoonboarding, country), Html.FROM_HTML_MODE_LEGACY)

    /**
     * The activity intent may be null, so the nullable value goes into
     * IntentImmutableAndroidUtils.from.
     */
    override fun autoInit() =
        dispatchIntention(LocalNewsInitialIntention(IntentImmutableAndroidUtils.from(activity?.intent)))

    override fun resumeIntent() =
        dispatchIntention(LocalNewsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))

    /**
     * The stop intention is dispatched only after the base class has finished its own onStop.
     */
    override fun onStop() {
        super.onStop()
        dispatchIntention(LocalNewsStopIntention)
    }
}
