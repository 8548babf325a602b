/*
 * Profile screen variant that supplies the debug layout to its base.
 */
package de.caldetix.yana.activities

import de.caldetix.yana.R
import de.caldetix.yana.profile.ui.BaseProfileActivity

class DebugActivity : BaseProfileActivity() {

    override val layoutResId = R.layout.debug_activity
}
