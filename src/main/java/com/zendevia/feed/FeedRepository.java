/*
 * Defines a feed store. The loaded elements and the current position are exposed as StateFlows
 * that callers can observe, and two suspending calls load or extend the feed and yield a
 * FeedResult. setCurrentFeedElementIndex moves the position by element rather than by number. The
 * update methods patch livestream data on an element chosen by its id.
 */
package com.zendevia.feed;

import com.zendevia.common.feed.FeedElement;
import com.zendevia.common.livestream.LivestreamStatus;
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface FeedRepository {

    StateFlow<List<FeedElement>> getFeedElements();

    StateFlow<Integer> getCurrentFeedElementIndex();

    void setCurrentFeedElementIndex(FeedElement feedElement);

    boolean currentFeedElementHasNext();

    boolean currentFeedElementHasPrevious();

    FeedElement getCurrentFeedElement();

    FeedElement getFeedElementAtIndex(int index);

    int getFeedElementIndex(FeedElement feedElement);

    void clearData();

    Object getFeedElements(Continuation<? super FeedResult> continuation);

    Object getMoreFeedElements(Continuation<? super FeedResult> continuation);

    void updateLivestreamPayload(String feedElementId, MultihostLivestreamProviderPayload livestreamPayload);

    void updateLivestreamStatus(String feedElementId, LivestreamStatus livestreamStatus, String livestreamStatusDetail);
}
