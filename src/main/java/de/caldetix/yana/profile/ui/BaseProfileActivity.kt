/*
 * Base activity for profile screens with no view state. It inflates the subclass's layout and sets
 * the status bar to match dark or light mode.
 */
package de.caldetix.yana.profile.ui

import android.os.Bundle

import de.caldetix.yana.mvi.EmptyState
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar

abstract class BaseProfileActivity : BaseUpdayActivity<EmptyState, IResult<EmptyState>>() {

    override fun render(viewState: EmptyState) = Unit

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(layoutResId)
        if (isDarkMode()) {
            darkStatusBar(R.color.black)
        } else {
            lightStatusBar(R.color.white)
        }
    }

    /**
     * Up navigation reuses the back handling and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    abstract val layoutResId: Int
}
