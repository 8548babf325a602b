/*
 * Describes a serializable feed item through mostly read-only string accessors, plus one
 * FeedResource that implementations must let callers replace through the setter, and a frameless
 * flag.
 */
package com.zendevia.common.feed;

import java.io.Serializable;

public interface FeedElement extends Serializable {

    long serialVersionUID = 1L;

    Companion Companion = new Companion();

    String getElementId();

    String getElementShareUrl();

    String getElementThumbnailUrl();

    String getElementCaption();

    String getElementVideoPosterId();

    String getElementVariant();

    FeedResource getFeedResource();

    void setFeedResource(FeedResource feedResource);

    boolean isFrameless();

    final class Companion {

        public static final long serialVersionUID = 1L;

        private Companion() {}
    }
}
