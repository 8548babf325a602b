/*
 * Supplies VideoPlaybackPositionProcessor, which takes no dependencies, so one factory object is
 * shared while get still builds a new processor on each call.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class VideoPlaybackPositionProcessor_Factory
    implements Factory<VideoPlaybackPositionProcessor> {
  @Override
  public VideoPlaybackPositionProcessor get() {
    return newInstance();
  }

  public static VideoPlaybackPositionProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlaybackPositionProcessor newInstance() {
    return new VideoPlaybackPositionProcessor();
  }

  /**
   * The JVM initializes this holder class once, on first use by create, so INSTANCE is built
   * lazily and every create returns the same object.
   */
  private static final class InstanceHolder {
    private static final VideoPlaybackPositionProcessor_Factory INSTANCE =
        new VideoPlaybackPositionProcessor_Factory();
  }
}
