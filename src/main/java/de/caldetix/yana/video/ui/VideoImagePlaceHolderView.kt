/*
 * Placeholder view that only inflates the video image placeholder layout into itself, with no
 * state or behavior beyond that.
 */
package de.caldetix.yana.video.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class VideoImagePlaceHolderView @kotlin.jvm.JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.video_image_placeholder, this)
    }
}
