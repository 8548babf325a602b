package app.video;

/**
 * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
 */
public enum PlayerState2 {

    /**
     * The player is showing the video.
     */
    SHOW_VIDEO,
    SHOW_COMPANION,
    CLOSE_PLAYER,
    PAUSE_PLAYER,
    IDLE_PLAYER,
    VIDEO_COMPLETED_BEFORE_PAUSE,
    SHOW_COMPANION_AFTER_CLICK,
}
