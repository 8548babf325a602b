/*
 * Hosts one ProfileFragment in profile_container and forwards outside input to the processors. The
 * launching intent, sent from autoInit, and every later intent from onNewIntent become
 * ProfileDeepLinkIntention. Results of started activities become ProfileActivityResultIntention.
 * render ignores the state.
 */
package de.caldetix.yana.profile.ui

import android.content.Intent
import android.os.Bundle

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.services.IntentResult
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.profile.mvi.ProfileActivityResultIntention
import de.caldetix.yana.profile.mvi.ProfileActivityViewState
import de.caldetix.yana.profile.mvi.ProfileDeepLinkIntention
import de.caldetix.yana.ui.base.BaseUpdayActivity

/**
 * The profile screen on its own, opened by the login and profile deep links. It hosts
 * [ProfileFragment] and hands its deep link and the results of the login screens to its
 * processors.
 */
class ProfileActivity : BaseUpdayActivity<ProfileActivityViewState, IResult<ProfileActivityViewState>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity)
        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would drop its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_container, ProfileFragment())
                .commit()
        }
    }

    override fun autoInit() = dispatchDeepLink(intent)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dispatchDeepLink(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives without a data Intent is dropped, whatever its resultCode.
        data?.let { dispatchIntention(ProfileActivityResultIntention(IntentResult(it, requestCode, resultCode))) }
    }

    private fun dispatchDeepLink(intent: Intent?) =
        IntentImmutableAndroidUtils.from(intent).ifSome { dispatchIntention(ProfileDeepLinkIntention(it)) }.let { }

    override fun onSupportNavigateUp(): Boolean {
        // The up button behaves like back.
        onBackPressed()
        return true
    }

    override fun render(viewState: ProfileActivityViewState) = Unit
}
