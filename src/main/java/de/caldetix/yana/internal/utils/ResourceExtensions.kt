package de.caldetix.yana.internal.utils

import android.content.res.Resources
import android.util.TypedValue

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.activities.HomeTabletActivity
import de.caldetix.yana.internal.providers.IResourceProvider

/**
 * References are resolved, so the resource must end up as a float value for the float field to
 * hold the value.
 */
infix fun Resources.getFloatRes(resource: Int): Float =
    TypedValue()
        .apply { getValue(resource, this, true) }
        .float

/**
 * Returns the home activity class based on the portrait_only resource
 */
val Resources.homeActivityClass: Class<*>
    get() = homeActivityClass(
        isPortraitOnly = getBoolean(R.bool.portrait_only))

/**
 * Returns the home activity class based on the portrait_only resource
 */
val IResourceProvider.homeActivityClass: Class<*>
    get() = homeActivityClass(
        isPortraitOnly = getBoolean(R.bool.portrait_only))

/**
 * Portrait-only configurations get HomeActivity and all others get HomeTabletActivity. Both
 * properties above route through here so they pick the same class.
 */
private fun homeActivityClass(isPortraitOnly: Boolean): Class<*> = when(isPortraitOnly) {
    true -> HomeActivity::class.java
    false -> HomeTabletActivity::class.java
}
