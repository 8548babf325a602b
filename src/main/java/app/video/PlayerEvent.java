package app.video;

// Events fed to the video player state machine
public enum PlayerEvent {
    VIDEO_COMPLETED,
    VIDEO_SKIPPED,
    CLOSE_BUTTON_CLICKED,
    /**
     * CLICKED is sent by StartOrClickConsumer before any click tracking.
     */
    CLICKED,
    ERROR,
    RESUME
}
