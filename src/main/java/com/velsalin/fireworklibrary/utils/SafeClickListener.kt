package com.velsalin.fireworklibrary.utils

import android.os.SystemClock
import android.view.View

/**
 * OnClickListener that ignores clicks arriving within [defaultInterval] milliseconds of the last accepted one.
 */
class SafeClickListener(
    private var defaultInterval: Int,
    private var onSafeCLick: (View) -> Unit
): View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or extend the
        // interval.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return;
        }
        // Only accepted clicks restart the window; ignored clicks do not extend it.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
