/*
 * ConstraintLayout for the article video header that keeps the IDispatcher it is built with and
 * offers entry points for binding a VideoArticleViewModel and reacting to playback, full-screen
 * and auto-pause changes.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.article.model.VideoArticleViewModel
import de.caldetix.yana.mvi.IDispatcher

class VideoArticleHeaderView(
    context: Context,
    val dispatcher: IDispatcher
) : ConstraintLayout(context) {

    fun bind(model: VideoArticleViewModel) {
    }

    fun updateControlsVisibility(isPlaying: Boolean) {

    }

    internal fun fullScreen(fullScreen: Boolean) {

    }


    fun autoPause() {

    }
    fun dispose() {
    }
}
