/*
 * Builds VideoPlaylistConfigProvider objects, which need no dependencies. create() therefore
 * always returns one shared factory, while get() constructs a new provider on every call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class VideoPlaylistConfigProvider_Factory implements Factory<VideoPlaylistConfigProvider> {

    @Override
    public VideoPlaylistConfigProvider get() {
        return newInstance();
    }

    public static VideoPlaylistConfigProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoPlaylistConfigProvider newInstance() {
        return new VideoPlaylistConfigProvider();
    }

    /**
     * The JVM initializes this holder on the first create() call, which creates the single factory
     * lazily.
     */
    private static final class InstanceHolder {

        private static final VideoPlaylistConfigProvider_Factory INSTANCE = new VideoPlaylistConfigProvider_Factory();
    }
}
