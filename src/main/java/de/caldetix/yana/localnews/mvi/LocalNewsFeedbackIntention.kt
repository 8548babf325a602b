/*
 * Singleton intention; ShowLocalNewsFeedbackProcessor reacts to it by building the feedback page
 * URL.
 */
package de.caldetix.yana.localnews.mvi

object LocalNewsFeedbackIntention : LocalNewsIntention()
