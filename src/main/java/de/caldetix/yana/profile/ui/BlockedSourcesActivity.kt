/*
 * Profile screen whose only customisation is the blocked sources layout.
 */
package de.caldetix.yana.profile.ui

internal class BlockedSourcesActivity : BaseProfileActivity() {
    override val layoutResId: Int = R.layout.blocked_sources_activity
}
