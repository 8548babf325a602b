/*
 * Toggles a PlayerView between its original parent and a full-screen dialog. fullScreenSwitch
 * picks the direction from the fullscreen flag. The open and close steps move the view, switch the
 * system UI flags and orientation on the hosting activity, and report FULL_SCREEN_ON or
 * FULL_SCREEN_OFF through dispatchInteraction. Opening stores the previous system UI flags and
 * layout params, which closing restores, so the two steps must run in alternation.
 */
package de.caldetix.yana.uikit.organisms

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.PlayerView
import de.caldetix.yana.video.model.VideoAction

class ExoPlayerFullScreen(
    private val context: Context,
    private val view: ViewGroup,
    private val playerView: PlayerView,
    private val fullScreenButton: ImageButton,
    private val dispatchInteraction: (action: VideoAction) -> Unit
) {
    /**
     * True while playerView sits in fullScreenDialog; both the back handler and fullScreenSwitch
     * read it.
     */
    private var fullscreen = false

    private var oldFlags: Int? = null
    private var prevLayoutParams: ViewGroup.LayoutParams? = null

    private val fullScreenDialog: Dialog =
        object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            // Back while in full screen returns the player to its parent and unselects the button
            // before the default back handling runs.
            override fun onBackPressed() {
                if (fullscreen) {
                    fullScreenButton.isSelected = false
                    closeFullscreenDialog()
                }
                super.onBackPressed()
            }
        }

    private fun openFullscreenDialog() {
        dispatchInteraction(VideoAction.FULL_SCREEN_ON)
        when (context) {
            is AppCompatActivity -> {
                context.apply {
                    oldFlags = window.decorView.systemUiVisibility
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        // Saved because addContentView gives the view MATCH_PARENT params; closing puts these
        // back.
        prevLayoutParams = playerView.layoutParams
        view.removeView(playerView)

        fullScreenDialog.addContentView(
            playerView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fullscreen = true
        fullScreenDialog.show()
    }

    /* FULLSCREEN CLOSE */
    private fun closeFullscreenDialog() {
        dispatchInteraction(VideoAction.FULL_SCREEN_OFF)
        when (context) {
            is AppCompatActivity -> {
                context.apply {
                    oldFlags?.let { window.decorView.systemUiVisibility = it }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        (playerView.parent as ViewGroup).removeView(playerView)
        playerView.layoutParams = prevLayoutParams
        view.addView(playerView)
        fullscreen = false
        fullScreenDialog.dismiss()
    }

    /**
     * Does nothing unless context is an AppCompatActivity; the button's selected state mirrors the
     * mode being entered.
     */
    fun fullScreenSwitch() {
        when (context) {
            is AppCompatActivity -> {
                if (fullscreen) {
                    fullScreenButton.isSelected = false
                    closeFullscreenDialog()
                } else {
                    fullScreenButton.isSelected = true
                    openFullscreenDialog()
                }
            }
        }
    }
}
