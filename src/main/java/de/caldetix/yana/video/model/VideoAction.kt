package de.caldetix.yana.video.model

/**
 * Actions that can occur during video playback.
 */
enum class VideoAction {
  /**
   * Only STARTED, COMPLETED and PAUSED map to a non-empty attr string.
   */
  STARTED,
  RESUMED,
  COMPLETED,
  REPLAYED,
  PAUSED,
  REWOUND,
  FULL_SCREEN_ON,
  FULL_SCREEN_OFF,
  MUTED,
  UNMUTED
}
