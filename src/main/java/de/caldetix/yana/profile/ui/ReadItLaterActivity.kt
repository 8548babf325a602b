/*
 * Shows the read-it-later screen by giving BaseProfileActivity its layout.
 */
package de.caldetix.yana.profile.ui

class ReadItLaterActivity : BaseProfileActivity() {
    override val layoutResId = R.layout.read_it_later_activity
}
