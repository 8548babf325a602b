/*
 * Joins mute commands and mute observation into one interface, adding no members.
 */
package com.zendevia.player.player.controller

import com.zendevia.player.player.commander.PlayerMuteCommander
import com.zendevia.player.player.observable.PlayerMuteObservable

public interface PlayerMuteController :
    PlayerMuteCommander,
    PlayerMuteObservable
