/*
 * Hosts the licensed-article screen through view binding, matches the status bar to dark or light
 * mode, and turns back and pause events into ArticleLicensedActionIntention dispatches. Its state
 * type is EmptyState, so render has nothing to draw.
 */
package de.caldetix.yana.article.licensed.ui

import android.os.Bundle
import android.view.KeyEvent
import de.caldetix.yana.article.licensed.mvi.Action
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedActionIntention
import de.caldetix.yana.article.licensed.ui.databinding.ArticleLicensedActivityBinding
import de.caldetix.yana.mvi.EmptyState
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar

class ArticleLicensedActivity : BaseUpdayActivity<EmptyState, IResult<EmptyState>>() {

    private lateinit var binding: ArticleLicensedActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArticleLicensedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar colour follows the theme: black in dark mode, white otherwise.
        if (isDarkMode()) {
            darkStatusBar(R.color.black)
        } else {
            lightStatusBar(R.color.white)
        }
    }

    override fun onBackPressed() {
        // NavigateBack is dispatched before super, so the intention goes out before the default
        // back handling closes the activity.
        dispatchIntention(ArticleLicensedActionIntention(Action.NavigateBack))
        super.onBackPressed()
    }

    override fun render(viewState: EmptyState) {
    }

    override fun pauseIntent() {
        dispatchIntention(ArticleLicensedActionIntention(Action.Exit))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key dispatches BackPressed, but every key, back included, is still passed
        // on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dispatchIntention(ArticleLicensedActionIntention(Action.BackPressed))
        }
        return super.onKeyDown(keyCode, event)
    }
}
