/*
 * Shows a full-screen interstitial whose holder was put in the shared pendingViews map, keyed by
 * the integer passed as the "InterstitialViewId" intent extra. onCreate takes the holder from the
 * map, registers this activity as its listener, sets its view as content and tells its controller
 * the view exists; a missing extra or map entry just finishes the activity. onResume hides the
 * status and navigation bars each time and closes the screen once a click has happened if the ad
 * asks for that. onDestroy undoes the onCreate wiring.
 */
package com.callara.displaysdk.ad.interstitial

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import base.BaseActivity
import display.WindowConfigurer
import interstitialview.AdContainer
import interstitialview.InterstitialViewHolder
import interstitialview.InterstitialViewHolderListener
import viewutil.InsetsHelper

class SASInterstitialActivity : BaseActivity(), InterstitialViewHolderListener {

    var interstitialViewHolder: InterstitialViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.run {
            val interstitialViewId = getInt("InterstitialViewId")
            val holder= pendingViews[interstitialViewId]
            if(holder!=null) {
                interstitialViewHolder = holder
                (holder as AdContainer).run {
                    interstitialViewHolderListener = this@SASInterstitialActivity
                    setContentView(interstitialView)
                    adController?.onViewCreated()
                }
                // Removing the entry keeps the static map from holding the holder after this
                // launch, so a second launch with the same id finds nothing and finishes.
                pendingViews.remove(interstitialViewId)
            } else {
                finish()
            }
        }?:finish()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowConfigurer.configure(window)
            window.insetsController?.run {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                InsetsHelper.setTransientBars(this)
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        (interstitialViewHolder as? AdContainer)?.run {
            if(shouldCloseOnClick && adWasClicked) {
                // Coming back after a click-through ends the interstitial instead of showing it
                // again.
                finish()
            }
        }
    }

    override fun onDestroy() {
        interstitialViewHolder?.adController?.onViewDestroyed()
        (interstitialViewHolder as? AdContainer)?.interstitialViewHolderListener = null
        interstitialViewHolder = null
        super.onDestroy()
    }

    companion object {
        val pendingViews = HashMap<Int, InterstitialViewHolder>()
    }
}
