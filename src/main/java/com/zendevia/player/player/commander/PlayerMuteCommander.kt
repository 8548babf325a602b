package com.zendevia.player.player.commander

/** Represents mute control on a [com.zendevia.player.player.Player] */
public interface PlayerMuteCommander {

    public fun mute()
    public fun unmute()
    /**
     * Chooses the action from isMuted, so it toggles correctly only if that property reflects the
     * current state.
     */
    public fun toggleMute() {
        if (isMuted) unmute() else mute()
    }
    public val isMuted: Boolean
}
