package de.caldetix.yana.video.model

/**
 * Enum class that represents possible errors that can be occured during
 * the playback.
 *
 */
enum class VideoErrorType {
  /**
   * NO_CONNECTION and UNKNOWN have no HTTP code in VideoFailureInvalidResponse.
   */
  NO_CONNECTION,
  NOT_FOUND,
  SERVER_ERROR,
  BAD_REQUEST,
  UNKNOWN
}
