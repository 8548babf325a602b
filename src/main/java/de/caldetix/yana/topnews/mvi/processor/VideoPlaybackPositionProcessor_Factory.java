/*
 * Produces VideoPlaybackPositionProcessor objects, which need no dependencies.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

public final class VideoPlaybackPositionProcessor_Factory implements Factory<VideoPlaybackPositionProcessor> {
  @Override
  public VideoPlaybackPositionProcessor get() {
    return newInstance();
  }

  public static VideoPlaybackPositionProcessor_Factory create() {
    // Hands out one shared factory, because a factory without providers has nothing that could
    // differ between instances.
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlaybackPositionProcessor newInstance() {
    return new VideoPlaybackPositionProcessor();
  }

  /**
   * The holder class creates INSTANCE only when create first reads it, and the JVM runs that class
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final VideoPlaybackPositionProcessor_Factory INSTANCE = new VideoPlaybackPositionProcessor_Factory();
  }
}
