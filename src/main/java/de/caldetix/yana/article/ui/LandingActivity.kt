/*
 * Hosts the landing screen, which holds no view state, so render is empty. onCreate fixes the
 * orientation, inflates landing_activity by resource id and then colours the status bar to match
 * the theme. As in the article screen, every inflated view is offered to the injected ViewFactory
 * before the default inflation runs.
 */
package de.caldetix.yana.article.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mvi.EmptyState
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import javax.inject.Inject

class LandingActivity : BaseUpdayActivity<EmptyState, IResult<EmptyState>>() {

    @Inject
    lateinit var factory: ViewFactory

    @Inject
    lateinit var resourceProvider: IResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait only on phones; tablets may rotate freely.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.landing_activity)

        if (resources.getBoolean(R.bool.is_tablet)) {
            window.decorView.apply {
                // Net effect: LAYOUT_FULLSCREEN is set and LIGHT_STATUS_BAR ends up cleared.
                systemUiVisibility = (systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        // Dark mode gets a dark status bar on black, and otherwise a light status bar on white.
        if (isDarkMode()) darkStatusBar(R.color.black)
        else lightStatusBar(R.color.white)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reached during setContentView, so factory must already be injected by then.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {

        val v = factory.onCreateView(parent, name, context, attrs)
        return v ?: super.onCreateView(parent, name, context, attrs)
    }

    override fun render(viewState: EmptyState) {
    }
}
