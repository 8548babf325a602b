/*
 * Shows a video-unavailable screen whose back control sends a full back key press, down then up,
 * to the host activity, so the activity reacts as it would to the hardware back button.
 */
package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velsalin.fireworklibrary.R

class VideoNotAvailableFragment : Fragment() {

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v = inflater.inflate(R.layout.fw_fragment_video_not_available, container, false)
        v.findViewById<View>(R.id.back).setOnClickListener {
            // Simulate a back button press
            requireActivity().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            requireActivity().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        return v
    }
}
