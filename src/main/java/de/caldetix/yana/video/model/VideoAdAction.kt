package de.caldetix.yana.video.model

/**
 * Actions for ads that can occur during video playback.
 */
enum class VideoAdAction {
  /**
   * Carried as VideoAdInteraction.action together with provider, position and timeSpent.
   */
  AD_CLICKED,
  AD_VIEWED,
  AD_REQUESTED,
  AD_SLOT_REACHED
}
