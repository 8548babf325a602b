/*
 * Sealed root of the video control states, so subclasses such as HideVideoControlState stay in
 * this package and module.
 */
package de.caldetix.yana.article.mvi

sealed class VideoControlState
