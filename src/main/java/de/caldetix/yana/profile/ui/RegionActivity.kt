/*
 * Shows the region screen by giving BaseProfileActivity its layout.
 */
package de.caldetix.yana.profile.ui

class RegionActivity : BaseProfileActivity() {
    override val layoutResId = R.layout.region_activity
}
