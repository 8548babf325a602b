package de.caldetix.yana.profile.ui

import de.caldetix.yana.profile.mvi.ProfilePrivacyResumeIntention
import de.caldetix.yana.profile.privacy.mvi.PrivacyResult
import de.caldetix.yana.profile.privacy.mvi.PrivacyState
import de.caldetix.yana.ui.base.BaseUpdayActivity

/**
 * Opens the consent options on resume and closes once the user has answered them.
 */
internal class PrivacyActivity : BaseUpdayActivity<PrivacyState, PrivacyResult>() {

    override fun resumeIntent() = dispatchIntention(ProfilePrivacyResumeIntention)

    override fun render(viewState: PrivacyState) {
        viewState.finish { finish() }
    }
}
