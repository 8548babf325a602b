/*
 * Video intention that carries a private article id and a callback to run on exit.
 */
package de.caldetix.yana.video.mvi

data class EnterFullScreenIntention(
        private val articleId: String,
        val exitAction: () -> Unit) : VideoIntention()
