/*
 * Protobuf-lite builder for the tag config message, covering the audibility, audio, audio reset,
 * background, click and skippable modes plus autoplay. Each setter calls copyOnWrite before
 * writing, so the shared default instance and any built message stay unchanged. Each setter also
 * returns the builder, so calls can be chained.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$TagConfig;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TagConfigBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder
{
    public TagConfigBuilder()
    {
        // Fields left unset keep the default instance's values.
        super(Models$TagConfig.DEFAULT_INSTANCE);
    }

    public final TagConfigBuilder setAudibilityTrackingMode(AudibilityTrackingMode mode)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setAudibilityTrackingMode(mode);
        return this;
    }

    public final TagConfigBuilder setAudioMode(AudioMode mode)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setAudioMode(mode);
        return this;
    }

    public final TagConfigBuilder setAudioResetMode(AudioResetMode mode)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setAudioResetMode(mode);
        return this;
    }

    /**
     * Only turns autoplay off; this builder has no method that sets it back to true.
     */
    public final TagConfigBuilder disableAutoplay()
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setAutoplay(false);
        return this;
    }

    public final TagConfigBuilder setBackgroundMode(BackgroundMode mode)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setBackgroundMode(mode);
        return this;
    }

    public final TagConfigBuilder setPrimaryClickAction(PrimaryClickAction action)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setPrimaryClickAction(action);
        return this;
    }

    public final TagConfigBuilder setSkippableMode(SkippableMode mode)
    {
        copyOnWrite();
        ((Models$TagConfig)instance).setSkippableMode(mode);
        return this;
    }
}
