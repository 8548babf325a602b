/*
 * Profile activity that only declares its layout resource for BaseProfileActivity.
 */
package de.caldetix.yana.profile.ui

class EditionActivity : BaseProfileActivity() {
    override val layoutResId = R.layout.edition_activity
}
