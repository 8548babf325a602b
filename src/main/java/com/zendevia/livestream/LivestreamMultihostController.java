package com.zendevia.livestream;

import com.zendevia.common.livestream.LivestreamStreamer;

import java.util.Set;

/**
 * Livestream multihost controller.
 */
public interface LivestreamMultihostController {

    /**
     * Used by SDK to provide active livestream streamers.
     */
    void updateActiveStreamers(Set<LivestreamStreamer> streamers);
}
