/*
 * Hosts the interests screen layout and turns a back press into an InterestsFinishIntention
 * dispatch.
 */
package de.caldetix.yana.profile.ui.interests

import de.caldetix.yana.profile.interests.mvi.InterestsFinishIntention
import de.caldetix.yana.profile.ui.BaseProfileActivity
import de.caldetix.yana.profile.ui.R

class InterestsActivity : BaseProfileActivity() {

    override val layoutResId: Int
        get() = R.layout.interests_activity

    /**
     * super is not called, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        dispatchIntention(InterestsFinishIntention)
    }
}
