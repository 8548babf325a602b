/*
 * Declares suspending factories that build before-video and between-video ads from a video, a feed
 * element or a string, and that fetch the effective ad settings.
 */
package com.zendevia.ads;

import com.zendevia.common.ad.AdSettings;
import com.zendevia.common.feed.BeforeVideoAd;
import com.zendevia.common.feed.BetweenVideoAd;
import com.zendevia.common.feed.FeedElement;
import com.zendevia.common.feed.Video;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AdsRepository {
    /**
     * Each method takes a Kotlin Continuation and returns Object, which is how a suspend function
     * looks from Java: the value is either the result or the coroutine suspension marker.
     */
    Object createBeforeVideoAdFrom(Video video, Continuation<? super BeforeVideoAd> continuation);

    Object createPreRollBeforeVideoAdFrom(FeedElement feedElement, Continuation<? super BeforeVideoAd> continuation);

    Object createBetweenVideoAdFrom(String str, Continuation<? super BetweenVideoAd> continuation);

    Object createRmnBetweenAdVideosFrom(Continuation<? super Map<Integer, BetweenVideoAd>> continuation);

    Object getEffectiveAdSettings(Continuation<? super AdSettings> continuation);

}
