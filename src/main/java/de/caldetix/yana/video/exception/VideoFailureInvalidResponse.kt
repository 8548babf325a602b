/*
 * Maps three HTTP error statuses to their numeric codes in code.
 */
package de.caldetix.yana.video.exception

/**
 *  Possible Network Results
 */
enum class VideoFailureInvalidResponse constructor(val code: Int) {
  BAD_REQUEST(400),
  NOT_FOUND(404),
  SERVER_ERROR(500);
}
