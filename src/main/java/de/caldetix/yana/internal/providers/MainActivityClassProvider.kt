/*
 * Picks the home activity class from a boolean resource. A portrait-only device gets HomeActivity,
 * and every other device gets TabletHomeActivity.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.activities.TabletHomeActivity

import javax.inject.Inject

class MainActivityClassProvider @Inject constructor(
    private val resourceProvider: IResourceProvider
) : IMainActivityClassProvider {

    /**
     * The resource is read on the first invoke and then cached, so later invokes on this instance
     * reuse that answer.
     */
    private val portraitOnly: Boolean by lazy { resourceProvider.getBoolean(R.bool.portrait_only) }

    override operator fun invoke() = when (portraitOnly) {
        true -> HomeActivity::class.java
        else -> TabletHomeActivity::class.java
    }
}
