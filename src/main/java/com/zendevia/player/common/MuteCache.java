/*
 * Shares one mutable mute flag across callers, seeded from the constructor.
 */
package com.zendevia.player.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MuteCache {

    private final AtomicBoolean isMuted;

    public MuteCache(boolean isMutedInitially) {
        isMuted = new AtomicBoolean(isMutedInitially);
    }

    /**
     * Returns the live AtomicBoolean itself, so a set by any holder is seen by every other holder
     * of this cache.
     */
    public final AtomicBoolean isMuted() {
        return isMuted;
    }
}
