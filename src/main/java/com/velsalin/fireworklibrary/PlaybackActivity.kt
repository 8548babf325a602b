/*
 * Hosts the video player screen. In onCreate it picks either full-screen or status-bar window
 * mode, reads the position, feed id and parent feed id from the intent, and passes them to the
 * FireworkPlayerFragment declared in the layout. Each start and each volume-key press reads the
 * music stream volume and forwards it to PlaybackViewModel, which owns the mute state. onResume
 * applies the window mode chosen in onCreate.
 */
package com.velsalin.fireworklibrary

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.velsalin.fireworklibrary.views.FeedFactory
import com.velsalin.fireworklibrary.views.FireworkPlayerFragment

internal class PlaybackActivity : AppCompatActivity() {
    private var currentPos: Int = 0
    private var feedId: Int = Integer.MIN_VALUE
    /**
     * Set from the "embedinstance_parent_feed_id" extra, which gives -1 rather than null when the
     * extra is missing. It stays null only when there is no intent.
     */
    private var playlistGroupFeedId: Int? = null
    private val playbackViewModel: PlaybackViewModel by lazy {
        ViewModelProvider(this).get(PlaybackViewModel::class.java)
    }

    private var enablePlayerFullScreen: Boolean = false

    private fun fullScreen() {
        findViewById<ConstraintLayout>(R.id.parent_layout).apply {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            systemUiVisibility = flags
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enablePlayerFullScreen = VideoPlayerProperties.fullScreenPlayer

        // If enablePlayerFullScreen=true (video is full screen) or displayStatusBar() returns false
        // put Android in full screen mode.
        if (enablePlayerFullScreen) {
            // requestWindowFeature and setTheme must run before setContentView below. Otherwise
            // the window throws on the feature request and the theme is not used for the inflated
            // layout.
            requestWindowFeature(Window.FEATURE_NO_TITLE)//will hide the title
            this@PlaybackActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setTheme(R.style.FireworkSDK_NoActionBar_FullScreen)
            FwSDK.displayStatusBar = false
        } else {
            if (displayStatusBar()) {
                setTheme(R.style.Theme_AppCompat_NoActionBar)
                FwSDK.displayStatusBar = true
            } else {
                requestWindowFeature(Window.FEATURE_NO_TITLE)//will hide the title
                this@PlaybackActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
                setTheme(R.style.FireworkSDK_NoActionBar_FullScreen)
                FwSDK.displayStatusBar = false
            }
        }

        this.currentPos = intent?.getIntExtra("poisition", this.currentPos) ?: this.currentPos
        // The player fragment is declared in this layout, so findFragmentById can return it only
        // after this call. The casts below assume it is a FireworkPlayerFragment.
        setContentView(R.layout.fw_activity_playback)

        (supportFragmentManager.findFragmentById(R.id.player_fragment) as FireworkPlayerFragment).setCurrentPos(
            this.currentPos
        )
        (supportFragmentManager.findFragmentById(R.id.player_fragment) as FireworkPlayerFragment).setRetainInstance(
            false
        )

        this.feedId = intent?.getIntExtra("feed_id", 0) ?: 0

        intent?.let {
            val feedGroupId = it.getIntExtra("embedinstance_parent_feed_id", -1)
            this.playlistGroupFeedId = feedGroupId
        }

        // finish() only schedules the close. onCreate still continues and passes the parameters to
        // the fragment.
        if (FeedFactory.getVideoFeed(this.feedId) == null) {
            finish()
        }

        (supportFragmentManager.findFragmentById(R.id.player_fragment) as FireworkPlayerFragment).setParameters(
            this.feedId, playlistGroupFeedId)
    }

    override fun onStart() {
        super.onStart()
        reportVolume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key goes to the superclass first and its result is returned unchanged, so volume
        // keys still change the system volume. This code only observes them.
        val handled = super.onKeyDown(keyCode, event)
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                reportVolume()
            }
        }
        return handled
    }

    private fun reportVolume() {
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        playbackViewModel.volumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    private fun displayStatusBar(): Boolean {
        // Show the status bar only when a 9:16 video still fits in the height left below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        var statusBarHeight = 0
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightId > 0)
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)

        // Example: a 1080 x 2340 screen with a 63 px status bar gives 1080*16/9 = 1920 in integer
        // math, which is within 2277, so the result is true and the bar stays visible.
        return (screenWidth * 16/9 <= screenHeight - statusBarHeight)
    }

    override fun onResume() {
        super.onResume()

        if (!enablePlayerFullScreen) {
            makeStatusBarForVideoFit(this)

            // The listener rebuilds the insets from their own system window values and runs the
            // view's default inset handling on them. It then returns them so child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent_layout)) { v, insets ->
                val inset = insets.replaceSystemWindowInsets(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                ViewCompat.onApplyWindowInsets(v, inset)
                inset
            }
        } else {
            // Runs on every resume so the immersive flags are set again when the activity comes
            // back to the foreground.
            fullScreen()
        }

    }

    override fun onBackPressed() {
        // On Android 10 only, this finishes with the exit transition when the activity is the task
        // root and neither the primary navigation fragment's child stack nor the activity back
        // stack has entries.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            if (isTaskRoot &&
                supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount ?: 0 == 0 &&
                supportFragmentManager.backStackEntryCount == 0
            ) {
                finishAfterTransition();
            }
        }

        // The fragment gets its own back handling before the activity closes. super.onBackPressed
        // is never called, so back always ends this activity.
        if (supportFragmentManager.findFragmentById(R.id.player_fragment) != null) (supportFragmentManager.findFragmentById(
            R.id.player_fragment
        ) as FireworkPlayerFragment)
            .onBackPressed()
        finish()
    }
}
