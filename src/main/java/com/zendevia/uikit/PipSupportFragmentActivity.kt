/*
 * Base activity that adds picture-in-picture for a portrait 9:16 window, with subclasses deciding
 * through isPipEnabled whether it is wanted. Device support is checked once and cached. On O and
 * later the PiP parameters are applied again in onStart and onNewIntent, so the auto-enter flag on
 * S and later follows the current isPipEnabled value. PiP starts either through an explicit
 * enterPipMode call or, up to R, from onUserLeaveHint when the user leaves the activity.
 */
package com.zendevia.uikit

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Rational

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

internal abstract class PipSupportFragmentActivity : FragmentActivity() {

    /**
     * Computed once on first access; below N the PiP API is absent, so the result is false there.
     */
    val isPipSupported: Boolean by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            else -> false
        }
    }

    /**
     * Reads the PiP app-op for this process and package; a missing AppOpsManager gives a null
     * mode, which fails the MODE_ALLOWED check and yields false.
     */
    val isPipAllowedInSettings: Boolean by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                val mode: Int? = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> manager
                        ?.unsafeCheckOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            Process.myUid(),
                            packageName,
                        )
                    else -> manager
                        ?.checkOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            Process.myUid(),
                            packageName,
                        )
                }
                mode == AppOpsManager.MODE_ALLOWED
            }
            else -> false
        }
    }

    /**
     * Queried on each entry attempt and each params rebuild, so its answer may change over the
     * activity's life.
     */
    abstract fun isPipEnabled(): Boolean

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getPipParams(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(getRational())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Auto-enter exists only from S; it lets the system enter PiP when the user leaves.
            builder.setAutoEnterEnabled(isPipEnabled())
        }
        return builder.build()
    }

    private fun getRational() = Rational(9, 16)

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupPip() {
        if (!isPipSupported) return
        setPictureInPictureParams(getPipParams())
    }

    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    fun enterPipMode(): Boolean {
        return when {
            isPipEnabled() && isPipSupported -> {
                when {
                    // On N and N_MR1 the no-argument call returns nothing, so true is reported;
                    // from O the call's own boolean result is returned.
                    Build.VERSION.SDK_INT in Build.VERSION_CODES.N..Build.VERSION_CODES.N_MR1 -> {
                        enterPictureInPictureMode()
                        true
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        enterPictureInPictureMode(getPipParams())
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun onUserLeaveHint() {
        when {
            isPipEnabled() && isPipSupported -> {
                when {
                    Build.VERSION.SDK_INT in Build.VERSION_CODES.N until Build.VERSION_CODES.O -> {
                        @Suppress("DEPRECATION")
                        enterPictureInPictureMode()
                    }
                    // S and later are left to the auto-enter flag set in getPipParams.
                    Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.R -> {
                        enterPictureInPictureMode(getPipParams())
                    }
                }
                super.onUserLeaveHint()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so a changed isPipEnabled result reaches the auto-enter flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupPip()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupPip()
        }
    }
}
