/*
 * Creates VideoArticleKeepScreenOnProcessor objects, which need no dependencies. create() always
 * returns one shared factory, while each get() constructs a new processor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

public final class VideoArticleKeepScreenOnProcessor_Factory implements Factory<VideoArticleKeepScreenOnProcessor> {
  @Override
  public VideoArticleKeepScreenOnProcessor get() {
    return newInstance();
  }

  public static VideoArticleKeepScreenOnProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoArticleKeepScreenOnProcessor newInstance() {
    return new VideoArticleKeepScreenOnProcessor();
  }

  /**
   * INSTANCE is initialized only when create() first reads it, and JVM class initialization makes
   * that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final VideoArticleKeepScreenOnProcessor_Factory INSTANCE = new VideoArticleKeepScreenOnProcessor_Factory();
  }
}
