/*
 * Start intention; its private articleId and duration show only through equals and toString.
 */
package de.caldetix.yana.video.mvi

data class VideoStartedIntention(
    private val articleId: String,
    private val duration: Double) : VideoIntention()
